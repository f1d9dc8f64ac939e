/*
 * Maps the fifteen id-tagged views of a coupon row, under a frame-layout root, into the fields of
 * its abstract base. It holds no variables and writes nothing to the views, so its work is limited
 * to the dirty flag. The flag is set to all bits at field init, narrowed to bit 0 by invalidateAll
 * in the constructor, and cleared by executeBindings under the same lock.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;

/**
 * Binds coupon_list_item_view.
 */
public class CouponItemBindingImpl extends CouponListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15 in alphabetical order, which is also the superclass's parameter
        // order; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_background_container, 1);
        sViewsWithIds.put(R.id.coupon_cash_unit, 2);
        sViewsWithIds.put(R.id.coupon_condition, 3);
        sViewsWithIds.put(R.id.coupon_discount_unit, 4);
        sViewsWithIds.put(R.id.coupon_expired_flag, 5);
        sViewsWithIds.put(R.id.coupon_fraction_value, 6);
        sViewsWithIds.put(R.id.coupon_go_to_scene, 7);
        sViewsWithIds.put(R.id.coupon_left_info, 8);
        sViewsWithIds.put(R.id.coupon_left_info_container, 9);
        sViewsWithIds.put(R.id.coupon_sub_title, 10);
        sViewsWithIds.put(R.id.coupon_title, 11);
        sViewsWithIds.put(R.id.coupon_type_icon, 12);
        sViewsWithIds.put(R.id.coupon_used_flag, 13);
        sViewsWithIds.put(R.id.coupon_valid_date, 14);
        sViewsWithIds.put(R.id.coupon_value, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter of the same rank; for example, coupon_value in slot 15
        // is cast to TextView and becomes couponValue, the last argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the frame root's layout tag so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any later call overwrites the flag with bit 0, so the all-bits start value lasts
                // only until the constructor runs this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case can match and every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset together under the lock, so an invalidate racing this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
