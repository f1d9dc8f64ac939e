/*
 * Concrete filter bar binding. The constructor resolves 12 view slots, hands them to
 * MapFilterBinding and queues a first bind. Binding does one thing: it gives the secondary filter
 * scroll view and its container backgrounds through BindingAdapters.applyBackground, using color
 * resources read through each view. Dirty bit 0x1 is the only flag; invalidateAll sets it and
 * executeBindings consumes it under a lock. No variables or included layouts are involved.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.ui.views.BindingAdapters;

public class MapFilterBindingImpl extends MapFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // There are no includes, so indices 0 to 2 come from layout tags and 3 to 11 from the id
        // map below.
        includes = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.map_merchant_name, 3);
        viewIdsMap.put(R.id.map_merchant_label, 4);
        viewIdsMap.put(R.id.ic_arrow, 5);
        viewIdsMap.put(R.id.view_pager, 6);
        viewIdsMap.put(R.id.map_secondary_filter_group, 7);
        viewIdsMap.put(R.id.map_secondary_filter_scroll, 8);
        viewIdsMap.put(R.id.map_secondary_filter_container, 9);
        viewIdsMap.put(R.id.map_secondary_filter_edge, 10);
        viewIdsMap.put(R.id.map_filter_container, 11);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MapFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 is one past 11, the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
    }
    private MapFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes secondaryFilterScroll and index 1 becomes secondaryFilterContainer.
        // Together with the root at index 0, these are the tagged views whose tags are cleared
        // below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (HorizontalScrollView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (FrameLayout) bindings[7]
            , (HorizontalScrollView) bindings[8]
            , (ViewPager) bindings[6]
            );
        this.secondaryFilterScroll.setTag(null);
        this.secondaryFilterContainer.setTag(null);
        // MapFilterBinding has no field for the root FrameLayout, so it is kept here privately.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit that executeBindings checks.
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
        // The flags are snapshotted and cleared under the lock, so an invalidation during binding
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Colors are resolved through the view at bind time by getColorFromResource. The
            // scroll view passes 3, white, light_shadow and dimen_minus_1. The container passes 4,
            // white, dimen_6, light_shadow and dimen_1.
            BindingAdapters.applyBackground(this.secondaryFilterScroll, true, 3, getColorFromResource(this.secondaryFilterScroll, R.color.white), null, null, getColorFromResource(this.secondaryFilterScroll, R.color.light_shadow), this.secondaryFilterScroll.getResources().getDimension(R.dimen.dimen_minus_1), null, false, null, false, false);
            BindingAdapters.applyBackground(this.secondaryFilterContainer, true, 4, getColorFromResource(this.secondaryFilterContainer, R.color.white), this.secondaryFilterContainer.getResources().getDimension(R.dimen.dimen_6), null, getColorFromResource(this.secondaryFilterContainer, R.color.light_shadow), this.secondaryFilterContainer.getResources().getDimension(R.dimen.dimen_1), null, null, null, null, false);
        }
    }

}
