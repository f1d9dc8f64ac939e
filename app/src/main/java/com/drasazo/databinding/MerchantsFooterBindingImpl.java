/*
 * Concrete binding behind MapMerchantsFooterViewBinding for a layout whose root is its only bound
 * view, a TextView passed on as noData. With no includes and no id lookups, mapBindings fills a
 * one-slot array from the root's tag. No variables or observed fields exist, so the bind cycle
 * only sets and clears a dirty flag, and executeBindings changes no view.
 */
package com.drasazo.databinding;

public class MerchantsFooterBindingImpl extends MapMerchantsFooterViewBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because nothing is included and no view is found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MerchantsFooterBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One slot, index 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MerchantsFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0, so the full-rebind flag is bit 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // noData is the root, so clearing its tag clears the root's tag.
        this.noData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, the only bit in use when there are no local fields.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
