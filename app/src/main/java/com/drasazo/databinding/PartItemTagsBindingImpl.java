/*
 * Concrete binding for MapPartItemTagsBinding over a FlexboxLayout root that holds two tag text
 * views. mapBindings fills three slots: the root at 0, and tag_1 and tag_2 at 1 and 2 by id. The
 * constructor passes slots 1 and 2 on as tag1 and tag2. No variables, observed fields or includes
 * exist, so the bind cycle only sets and clears one dirty flag.
 */
package com.drasazo.databinding;

public class PartItemTagsBindingImpl extends MapPartItemTagsBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two tags are found by id; the root is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.tag_1, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.tag_2, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final com.google.android.flexbox.FlexboxLayout flexRoot;
    private long mDirtyFlags = -1L;

    public PartItemTagsBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 3 is the highest mapped slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartItemTagsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.flexRoot = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.flexRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, since there are no local fields.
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
        // Stores nothing and returns true for any id.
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
            // Clearing the flag is all this pass does, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
