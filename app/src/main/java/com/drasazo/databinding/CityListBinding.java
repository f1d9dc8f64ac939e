/*
 * Binds the city selection screen. Its content LinearLayout holds three included layouts for GPS
 * location, hot cities and coming cities, plus dividers and a scrolling city list. mapBindings
 * fills nine slots and turns each include into its own child binding. The private constructor
 * passes those children and views to ActivitySelectCityBinding. Invalidation, pending checks and
 * rebinds all fan out to the three child bindings, so this binding counts as pending while any of
 * them is.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CityListBinding extends ActivitySelectCityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The includes are placed under the view in slot 1, the content layout, and take slots 5,
        // 6 and 7 in the order of the names. The constructor casts slot 5 to CurrentGpsBinding, 6
        // to HotCitiesBinding and 7 to ComingCitiesBinding.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1
            , new String[] {"view_gps_location", "view_hot_cities", "view_coming_cities"}
            , new int[] {5, 6, 7}
            , new int[] {com.cmbchina.car.R.layout.view_gps_location, com.cmbchina.car.R.layout.view_hot_cities, com.cmbchina.car.R.layout.view_coming_cities});
        // Plain IDs take slots 2, 3, 4 and 8. Slot 8 is city_list_container, which the constructor
        // casts to NestedScrollView.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cmbchina.car.R.id.toolbar, 2);
        viewsWithIds.put(com.cmbchina.car.R.id.divider_below_gps, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.divider_below_hot_cities, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.city_list_container, 8);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public CityListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CityListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves flag bits 0 to 2, which is why invalidateAll uses bit
        // 3.
        super(bindingComponent, root, 3
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (com.drasazo.databinding.ComingCitiesBinding) bindings[7]
            , (com.drasazo.databinding.CurrentGpsBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.drasazo.databinding.HotCitiesBinding) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Both the root and the content layout carry tags used by mapBindings, so both are
        // cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 3 local fields occupy bits 0 to 2, so 0x8, bit 3, is the rebind-all flag.
                dirtyFlags = 0x8L;
        }
        // Each child binding is invalidated too, so its own views rebind along with this one.
        currentGpsLocation.invalidateAll();
        hotCitiesContainer.invalidateAll();
        comingCitiesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and returns at the first child
        // with pending work.
        if (currentGpsLocation.hasPendingBindings()) {
            return true;
        }
        if (hotCitiesContainer.hasPendingBindings()) {
            return true;
        }
        if (comingCitiesContainer.hasPendingBindings()) {
            return true;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The children rebind after this binding's own flags are taken and cleared; each
        // executeBindingsOn runs that child's pending bindings.
        executeBindingsOn(currentGpsLocation);
        executeBindingsOn(hotCitiesContainer);
        executeBindingsOn(comingCitiesContainer);
    }
}
