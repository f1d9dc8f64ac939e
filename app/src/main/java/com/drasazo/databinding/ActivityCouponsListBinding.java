/*
 * Holds the coupon pager and its tab bar for a subclass to fill. The base binding is built first,
 * and then each final field is assigned once.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The coupon list screen: status tabs over their pages.
 */
public abstract class ActivityCouponsListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v4.view.ViewPager couponsViewPager;
    @NonNull
    public final com.drasazo.ui.views.TabBar tabBar;

    /**
     * The views arrive already found and typed, and this constructor does not check them.
     */
    protected ActivityCouponsListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.view.ViewPager couponsViewPager
        , com.drasazo.ui.views.TabBar tabBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.couponsViewPager = couponsViewPager;
        this.tabBar = tabBar;
    }
}
