/*
 * Concrete HeadInfoViewBinding in which mapBindings fills a two-slot array, with the root
 * RelativeLayout in slot 0 and the head_icon ImageView in slot 1. The private constructor passes
 * them to the parent in icon-then-row order. Because no variables are bound, the dirty flag only
 * records whether a rebind is pending: it is all-ones at creation, 0x1 after invalidateAll, and
 * zero after executeBindings.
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
 * Binds head_info_view; its root row is headParent.
 */
public class UserHeadBindingImpl extends HeadInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the one id maps to slot 1.
        sViewsWithIds.put(R.id.head_icon, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the root plus head_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is the parent's headParent field, so its tag is cleared there before setRootTag
        // ties this binding to root.
        this.headParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll during this pass sets the flag again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
