/*
 * Keeps final references to the coupon row's views: a ConstraintLayout Group, two TextViews and
 * two ImageViews. There are no inflate helpers here, so an instance only comes from a subclass
 * that hands the views to the protected constructor.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The coupons row of the profile tab and its count.
 */
public abstract class GroupItemBinding extends ViewDataBinding {

    /**
     * A constraint Group sets the visibility of every view it references at once, so one call
     * shows or hides them together.
     */
    @NonNull
    public final android.support.constraint.Group couponCountGroup;
    @NonNull
    public final android.widget.TextView couponCountLabel;
    @NonNull
    public final android.widget.TextView couponCountUnit;
    @NonNull
    public final android.widget.ImageView couponItemArrow;
    @NonNull
    public final android.widget.ImageView couponItemIcon;

    /**
     * Each view lands in the field of the same position, and the group comes first.
     */
    protected GroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.Group couponCountGroup
        , android.widget.TextView couponCountLabel
        , android.widget.TextView couponCountUnit
        , android.widget.ImageView couponItemArrow
        , android.widget.ImageView couponItemIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.couponCountGroup = couponCountGroup;
        this.couponCountLabel = couponCountLabel;
        this.couponCountUnit = couponCountUnit;
        this.couponItemArrow = couponItemArrow;
        this.couponItemIcon = couponItemIcon;
    }
}
