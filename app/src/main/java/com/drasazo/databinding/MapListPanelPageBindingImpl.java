/*
 * Concrete list panel page binding. The constructor resolves the root and the list container from
 * layout tags, and the empty view and RecyclerView by id, then queues a first bind. setTitle only
 * stores the string in the inherited field, and executeBindings only takes and clears the dirty
 * flags. No view content is set during a rebind.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cmbchina.car.R;

public class MapListPanelPageBindingImpl extends MapListPanelPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.empty_view, 2);
        viewIdsMap.put(R.id.list, 3);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MapListPanelPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0 and listContainer at 1 from layout tags, then
        // empty_view at 2 and list (the RecyclerView) at 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }
    private MapListPanelPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // The binding tags on the two tagged views are cleared, and then the root is marked as
        // belonging to this binding.
        this.listContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set here although executeBindings tests no bit. hasPendingBindings stays
                // true until the next executeBindings clears the flags.
                dirtyFlags = 0x2L;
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
    public void setTitle(@Nullable String Title) {
        // The assignment alone sends no change notification and requests no rebind.
        this.title = Title;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every id is reported as set without setTitle being called.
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
        // Clearing the flags under the lock is the whole bind, and it is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
