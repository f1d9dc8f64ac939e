/*
 * Concrete binding for a location list row. It maps five slots (the root LinearLayout plus icon,
 * name, address and distance), passes the four child views to LocationListItemViewBinding, and
 * keeps the root in a private field. No variables are bound, so invalidateAll only marks one bit,
 * executeBindings clears it, and there are no expressions to apply.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 地图 item view
 */
public class LocationListItemImplBinding extends LocationListItemViewBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, which gives the count of 5
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.location_type_icon, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.location_item_name, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.location_item_address, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.location_distance, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this -1 with 0x1, so a fresh row reports pending
     * work until its first pass.
     */
    private long dirtyFlags = -1;

    public LocationListItemImplBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationListItemImplBinding(android.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The parent's parameters run distance, address, name, icon, so the slots are passed in
        // reverse order: 4, 3, 2, 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                );
        // The root stays private here because the parent has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id returns true and nothing is stored, since executeBindings has no bound values
        // to apply.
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
        // The flags are only reset; there are no expressions to apply after them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
