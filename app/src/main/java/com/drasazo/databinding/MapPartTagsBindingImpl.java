/*
 * Concrete binding for the single-FlexboxLayout layout. With no includes and no id map,
 * mapBindings yields only the root at index 0, which becomes tagsLayout. Its only state is one
 * dirty bit, 0x1: invalidateAll sets it and executeBindings clears it without touching any view.
 * Containing bindings such as the merchant cards call invalidateAll and hasPendingBindings on
 * their MapPartTagsBinding children.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

public class MapPartTagsBindingImpl extends MapPartTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = null;
    }
    private long dirtyFlags = -1L;

    public MapPartTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-entry array is enough because only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }
    private MapPartTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[0]
            );
        // tagsLayout is the root itself, so this clears the root's layout tag before setRootTag
        // records this binding on it.
        this.tagsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // The bind consists only of this snapshot-and-clear, so FlexboxLayout children are
            // never changed here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
