/*
 * Binds a coupon item layout to the fields of GroupItemBinding and keeps the root ConstraintLayout
 * privately. The public constructor has mapBindings fill six slots. The private constructor passes
 * slots 5 down to 1 to the superclass in reverse order, clears the root's tag, links the binding
 * to root and requests the first rebind. No variables or observed fields exist, so the other
 * overrides only keep one dirty bit in step with that rebind.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewProfileCouponsBindingImpl extends GroupItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // IDs take slots 1 to 5 after the root in slot 0. coupon_count_group, in slot 5, is the
        // Group passed first to the superclass.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cmbchina.car.R.id.coupon_item_icon, 1);
        viewsWithIds.put(com.cmbchina.car.R.id.coupon_item_arrow, 2);
        viewsWithIds.put(com.cmbchina.car.R.id.coupon_count_unit, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.coupon_count_label, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.coupon_count_group, 5);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout couponItemLayout;

    public ViewProfileCouponsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ViewProfileCouponsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Group) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.couponItemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.couponItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The local field count is 0, so bit 0, 0x1, alone marks the item for a full
                // rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take, so
            // all three see the same flag value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags is the only work done; hasPendingBindings then stays false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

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
