/*
 * Declares a binding for one order-type item, with an icon, a type label and a summary label
 * exposed as public final fields set once in the constructor. The static inflate helpers inflate
 * R.layout.profile_order_item through DataBindingUtil and cast the result to this type.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmbchina.car.R;

public abstract class ProfileOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView orderTypeIcon;
    @NonNull
    public final TextView orderTypeLabel;
    @NonNull
    public final TextView tabSummary;

    /**
     * Fields are assigned in parameter order right after the base constructor runs.
     */
    protected ProfileOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView orderTypeIcon
        , TextView orderTypeLabel
        , TextView tabSummary
        ) {
        super(bindingComponent, root, localFieldCount);
        this.orderTypeIcon = orderTypeIcon;
        this.orderTypeLabel = orderTypeLabel;
        this.tabSummary = tabSummary;
    }

    /**
     * Passes android.databinding.DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
     */
    @NonNull
    public static ProfileOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the new view is added to root; with a null root,
     * nothing is attached.
     */
    @NonNull
    public static ProfileOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ProfileOrderItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.profile_order_item, root, attachToRoot, bindingComponent);
    }
}
