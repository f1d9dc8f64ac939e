/*
 * Abstract holder that exposes the gender TextView and its RelativeLayout row as final fields,
 * which a subclass sets once through the protected constructor.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The gender row of the person info screen.
 */
public abstract class SexInfoViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sex;
    @NonNull
    public final android.widget.RelativeLayout sexParent;

    protected SexInfoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView sex
        , android.widget.RelativeLayout sexParent
        ) {
        // super runs first; sex and sexParent are then assigned in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.sex = sex;
        this.sexParent = sexParent;
    }
}
