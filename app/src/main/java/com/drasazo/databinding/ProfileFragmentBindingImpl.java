/*
 * Assembles the profile screen from five included layouts. mapBindings fills eight slots: slot 0
 * is the FrameLayout root, slot 1 the inner LinearLayout, slots 2 to 6 the included bindings and
 * slot 7 the scroll view found by id. After the base constructor stores and registers the nested
 * bindings, this constructor clears both container tags, attaches itself to the root and calls
 * invalidateAll(). invalidateAll(), hasPendingBindings() and executeBindings() then also act on
 * all five included bindings in one fixed order.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cmbchina.car.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the title bar is included in the root, the other sections in the inner linear layout
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root, and its profile_title_bar include lands in slot 6.
        sIncludes.setIncludes(0, new String[] {"profile_title_bar"}, new int[] {6}, new int[] {R.layout.profile_title_bar});
        // Index 1 is the inner LinearLayout; its four includes take slots 2 to 5 in the order
        // listed, with the header at 2 and profile_services_list at 5.
        sIncludes.setIncludes(1, new String[] {"view_profile_header","view_orders_type_list","view_profile_coupons","profile_services_list"}, new int[] {2,3,4,5}, new int[] {R.layout.view_profile_header,R.layout.view_orders_type_list,R.layout.view_profile_coupons,R.layout.profile_services_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // profile_content is the only view located by id and takes the last slot, 7; with the
        // root, the container and five includes that makes eight slots.
        sViewsWithIds.put(R.id.profile_content, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProfileFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Coupons are slot 4 but come first in the argument list, since the base constructor takes
        // the nested bindings in its own order.
        super(bindingComponent, root, 5
            , (com.drasazo.databinding.GroupItemBinding) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (com.drasazo.databinding.AccountInfoBindingBase) bindings[2]
            , (com.drasazo.databinding.OrdersTitleBinding) bindings[3]
            , (com.drasazo.databinding.ProfileServicesBaseBinding) bindings[5]
            , (com.drasazo.databinding.ProfileTitleBarBaseBinding) bindings[6]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // The inner LinearLayout is cleared of its tag the same way as the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() true; here the value is 0x20 rather
                // than the 1 used by the bindings without includes.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated before requestRebind() runs on this one.
        profileHeader.invalidateAll();
        ordersTypeList.invalidateAll();
        coupons.invalidateAll();
        servicesList.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included one has pending work; the checks stop at the
     * first dirty one, so when the header is dirty the rest are not queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (ordersTypeList.hasPendingBindings()) {
            return true;
        }
        if (coupons.hasPendingBindings()) {
            return true;
        }
        if (servicesList.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the flags are cleared, executeBindingsOn() is called on each included binding in the same order
        // that invalidateAll() uses.
        executeBindingsOn(profileHeader);
        executeBindingsOn(ordersTypeList);
        executeBindingsOn(coupons);
        executeBindingsOn(servicesList);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
