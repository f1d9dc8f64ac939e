/*
 * Exposes the avatar ImageView and its RelativeLayout parent as final fields, set once by the
 * protected constructor in argument order. There are no inflate helpers, so instances come only
 * from a subclass.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The avatar row of the person info screen.
 */
public abstract class HeadInfoViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headIcon;
    @NonNull
    public final android.widget.RelativeLayout headParent;

    protected HeadInfoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView headIcon
        , android.widget.RelativeLayout headParent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headIcon = headIcon;
        this.headParent = headParent;
    }
}
