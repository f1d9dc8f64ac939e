/*
 * Declares the profile fragment binding: a NestedScrollView for the content and five nested
 * bindings for the header, order types, coupons, services and title bar. The constructor registers
 * each nested binding with setContainedBinding(), which links the child to this binding as its
 * container. The static inflate helpers inflate R.layout.profile_fragment through DataBindingUtil
 * and cast the result to this type.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Fields of nested binding types hold the bindings of included layouts, not plain views, so
     * the included views are reached through them.
     */
    @NonNull
    public final GroupItemBinding coupons;
    @NonNull
    public final NestedScrollView profileContent;
    @NonNull
    public final AccountInfoBindingBase profileHeader;
    @NonNull
    public final OrdersTitleBinding ordersTypeList;
    @NonNull
    public final ProfileServicesBaseBinding servicesList;
    @NonNull
    public final ProfileTitleBarBaseBinding titleBar;

    /**
     * Nested bindings must already be built when passed in, since each is handed to
     * setContainedBinding() at once.
     */
    protected ProfileFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GroupItemBinding coupons
        , NestedScrollView profileContent
        , AccountInfoBindingBase profileHeader
        , OrdersTitleBinding ordersTypeList
        , ProfileServicesBaseBinding servicesList
        , ProfileTitleBarBaseBinding titleBar
        ) {
        // Each nested binding is passed to setContainedBinding() right after it is assigned. profileContent is the
        // only field that is not.
        super(bindingComponent, root, localFieldCount);
        this.coupons = coupons;
        setContainedBinding(this.coupons);
        this.profileContent = profileContent;
        this.profileHeader = profileHeader;
        setContainedBinding(this.profileHeader);
        this.ordersTypeList = ordersTypeList;
        setContainedBinding(this.ordersTypeList);
        this.servicesList = servicesList;
        setContainedBinding(this.servicesList);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    /**
     * Passes android.databinding.DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ProfileFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.profile_fragment, root, attachToRoot, bindingComponent);
    }
}
