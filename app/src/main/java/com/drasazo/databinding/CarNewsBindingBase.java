/*
 * Abstract binding base that holds three ImageViews and two Guidelines as final public fields. The
 * constructor sets them once, in the order the subclass passes them.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;

public abstract class CarNewsBindingBase extends ViewDataBinding{

    @NonNull
    public final ImageView imageOne;


    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final Guideline guideLineLeft;


    @NonNull
    public final Guideline guideLineRight;

    /**
     * Parameter order is imageOne, imageThree, imageTwo. Same-typed arguments can be swapped with
     * no compile error, so subclasses must match the slots by hand.
     */
    protected CarNewsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageThree, ImageView imageTwo, Guideline guideLineLeft, Guideline guideLineRight) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.guideLineLeft = guideLineLeft;
        this.guideLineRight = guideLineRight;
    }
}
