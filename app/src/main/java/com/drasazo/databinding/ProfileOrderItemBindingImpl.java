/*
 * Fills ProfileOrderItemBinding for one order-type item. mapBindings fills four slots from the
 * LinearLayout root, with the icon, summary and label found by id in slots 1 to 3. The private
 * constructor casts them into the base fields, keeps the root privately, clears its tag, attaches
 * the binding to the root and marks it dirty. One dirty word under this object's lock carries the
 * pending state between invalidateAll(), hasPendingBindings() and executeBindings().
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cmbchina.car.R;

public class ProfileOrderItemBindingImpl extends ProfileOrderItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_type_icon, 1);
        sViewsWithIds.put(R.id.tab_summary, 2);
        sViewsWithIds.put(R.id.order_type_label, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ProfileOrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label is slot 3 and the summary slot 2, so the casts cross slot order to match the
        // base parameters orderTypeIcon, orderTypeLabel and tabSummary.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves the dirty word at 0, so hasPendingBindings() returns false until the next
     * invalidateAll().
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
