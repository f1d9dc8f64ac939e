/*
 * Concrete oil merchant card binding. The constructor resolves nine slots, four of them included
 * layouts: the part image under the root, and the item tags, oil price and coupon includes under
 * the LinearLayout at slot 1. It passes these to MapMerchantOilBinding and queues a first bind.
 * invalidateAll, hasPendingBindings and executeBindings each walk the four children in one fixed
 * order: part image, tags container, price container, part tags. A bind on the card therefore
 * binds every child, and the card reports pending while any child is pending.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;

public class MapMerchantOilBindingImpl extends MapMerchantOilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // The size 9 matches the length given to mapBindings. Include indices 3 to 6 follow one
        // another, so the constructor's casts can be checked directly against these tables.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] { "map_part_image"}
        ,new int[] { 3}
        ,new int[] { R.layout.map_part_image});
        includes.setIncludes(1, new String[] { "map_part_item_tags", "map_part_oil_price_container", "map_merchant_item_coupon"}
        ,new int[] { 4, 5, 6}
        ,new int[] { R.layout.map_part_item_tags, R.layout.map_part_oil_price_container, R.layout.map_merchant_item_coupon});
        // navigation at 2 is passed on as a plain View, while title at 7 and sub_des1 at 8 are
        // passed as TextViews.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.navigation, 2);
        viewIdsMap.put(R.id.title, 7);
        viewIdsMap.put(R.id.sub_des1, 8);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public MapMerchantOilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdsMap));
    }
    private MapMerchantOilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4, which uses bits 0x1 to 0x8, so 0x10 is the full-rebind flag. Slot
        // 6 (map_merchant_item_coupon) goes to partTags and slot 4 (map_part_item_tags) goes to
        // tagsContainer. Each cast must match that include's binding class.
        super(bindingComponent, root, 4
            , (MapPartTagsBinding) bindings[6]
            , (PartImageBinding) bindings[3]
            , (View) bindings[2]
            , (MapPartOilPriceContainerBinding) bindings[5]
            , (TextView) bindings[7]
            , (MapPartItemTagsBinding) bindings[4]
            , (TextView) bindings[8]
            );
        // The root ConstraintLayout and the slot-1 LinearLayout have no superclass fields, so they
        // are kept privately only to clear their tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never reads 0x10 and binds all children regardless of which bits
                // are set.
                dirtyFlags = 0x10L;
        }
        // All four children are invalidated before requestRebind, so the scheduled pass finds each
        // of them dirty.
        partImage.invalidateAll();
        tagsContainer.invalidateAll();
        priceContainer.invalidateAll();
        partTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order and the method returns as soon as one of them
        // is pending.
        if (partImage.hasPendingBindings()) {
            return true;
        }
        if (tagsContainer.hasPendingBindings()) {
            return true;
        }
        if (priceContainer.hasPendingBindings()) {
            return true;
        }
        if (partTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every id is accepted without being stored.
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
            // The snapshot-and-clear under the lock keeps invalidations that arrive during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The children run in the same order that invalidateAll invalidates them.
        executeBindingsOn(partImage);
        executeBindingsOn(tagsContainer);
        executeBindingsOn(priceContainer);
        executeBindingsOn(partTags);
    }

}
