/*
 * Abstract holder that exposes the orders title TextView and the order-type LinearLayout as final
 * public fields, which a subclass fills once through the protected constructor.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The orders section of the profile tab: its title row and the order shortcuts.
 */
public abstract class OrdersTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ordersTitle;
    @NonNull
    public final android.widget.LinearLayout ordersTypeContainer;

    protected OrdersTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView ordersTitle
        , android.widget.LinearLayout ordersTypeContainer
        ) {
        // super runs first; the two views are then assigned in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.ordersTitle = ordersTitle;
        this.ordersTypeContainer = ordersTypeContainer;
    }
}
