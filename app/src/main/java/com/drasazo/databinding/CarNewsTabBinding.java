/*
 * Holds the two views of a channel tab strip, a linear row and a horizontal scroll view. A
 * subclass that finds them in the layout passes them in once through the protected constructor.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the views of car_news_tab, one strip of news channel tabs.
 */
public abstract class CarNewsTabBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout myCarProgram;
    @NonNull
    public final android.widget.HorizontalScrollView myCarProgramsContainer;

    protected CarNewsTabBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout myCarProgram
        , android.widget.HorizontalScrollView myCarProgramsContainer
        ) {
        // localFieldCount sizes the base class's observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.myCarProgram = myCarProgram;
        this.myCarProgramsContainer = myCarProgramsContainer;
    }
}
