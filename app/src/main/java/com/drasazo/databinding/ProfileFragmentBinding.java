package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

/**
 * Five fields are nested bindings for included layouts. profileContent is a plain
 * NestedScrollView.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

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

    protected ProfileFragmentBinding(android.databinding.e bindingComponent, View root, int localFieldCount
        , GroupItemBinding coupons
        , NestedScrollView profileContent
        , AccountInfoBindingBase profileHeader
        , OrdersTitleBinding ordersTypeList
        , ProfileServicesBaseBinding servicesList
        , ProfileTitleBarBaseBinding titleBar
        ) {
        // Each nested binding is passed to b() right after it is assigned. profileContent is the
        // only field that is not.
        super(bindingComponent, root, localFieldCount);
        this.coupons = coupons;
        b(this.coupons);
        this.profileContent = profileContent;
        this.profileHeader = profileHeader;
        b(this.profileHeader);
        this.ordersTypeList = ordersTypeList;
        b(this.ordersTypeList);
        this.servicesList = servicesList;
        b(this.servicesList);
        this.titleBar = titleBar;
        b(this.titleBar);
    }

    /**
     * Passes android.databinding.f.a() as the component to the four-argument overload.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.f.a());
    }
    /**
     * The cast throws ClassCastException if R.layout.profile_fragment does not yield a
     * ProfileFragmentBinding.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.e bindingComponent) {
        return (ProfileFragmentBinding)android.databinding.f.a(inflater, R.layout.profile_fragment, root, attachToRoot, bindingComponent);
    }
}
