/*
 * Binds car_news_tab for CarNewsTabBinding, a layout with no variables. mapBindings places the
 * root in slot 0 and the my_car_program view in slot 1, and the constructor passes them on as a
 * LinearLayout and a HorizontalScrollView. After that, invalidateAll sets one dirty flag,
 * hasPendingBindings tests it and executeBindings clears it. my_car_fragment's binding uses
 * CarNewsTabBinding for both tabOne and tabTwo.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of car_news_tab; the root scroll view is slot 0, the tab row is found by id.
 */
public class MyCarProgramsBindingImpl extends CarNewsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id-mapped view; together with the root it fills the two slots passed to
        // mapBindings.
        sViewsWithIds.put(com.cmbchina.car.R.id.my_car_program, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1;

    public MyCarProgramsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyCarProgramsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the my_car_program view, must be a LinearLayout and the root in slot 0 a
        // HorizontalScrollView, or the casts fail at construction. The parent receives them in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // Clears the tag that marked this view for lookup during mapBindings.
        this.myCarProgramsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag bit this class uses.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
