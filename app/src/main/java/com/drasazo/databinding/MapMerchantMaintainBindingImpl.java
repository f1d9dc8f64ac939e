/*
 * Concrete maintenance merchant card binding. The constructor resolves eight slots, including two
 * included layouts, passes them to MapMerchantMaintainBinding and queues a first bind.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag and
 * then the part image and part tags children, in that order. The card counts as pending while
 * either child is pending, and a bind here also runs both children. No variables or observed
 * fields drive any view.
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
import com.drasazo.ui.map.views.RateStarView;

public class MapMerchantMaintainBindingImpl extends MapMerchantMaintainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Root slot 0 includes map_part_image at index 3. The LinearLayout at slot 1 includes
        // map_merchant_item_coupon at index 4, which the constructor casts to MapPartTagsBinding.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[] { "map_merchant_item_coupon"}
        ,new int[] { 4}
        ,new int[] { R.layout.map_merchant_item_coupon});
        includes.setIncludes(0, new String[] { "map_part_image"}
        ,new int[] { 3}
        ,new int[] { R.layout.map_part_image});
        // navigation, title, rate_start and sub_des1 are found by id at 2, 5, 6 and 7, and index 2
        // is passed on as the divider View.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.navigation, 2);
        viewIdsMap.put(R.id.title, 5);
        viewIdsMap.put(R.id.rate_start, 6);
        viewIdsMap.put(R.id.sub_des1, 7);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public MapMerchantMaintainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }
    private MapMerchantMaintainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields use bits 0x1 and 0x2, so 0x4 is the full-rebind flag that
        // invalidateAll sets.
        super(bindingComponent, root, 2
            , (MapPartTagsBinding) bindings[4]
            , (PartImageBinding) bindings[3]
            , (View) bindings[2]
            , (RateStarView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The root and the slot-1 LinearLayout have no superclass fields, so they are kept
        // privately only to clear their tags.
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
                dirtyFlags = 0x4L;
        }
        // Each child is invalidated directly, because its flags live in its own binding.
        partImage.invalidateAll();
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
        if (partImage.hasPendingBindings()) {
            return true;
        }
        if (partTags.hasPendingBindings()) {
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
        // The flags are cleared but never tested, so the children are bound every time.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Part image binds before part tags, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(partImage);
        executeBindingsOn(partTags);
    }

}
