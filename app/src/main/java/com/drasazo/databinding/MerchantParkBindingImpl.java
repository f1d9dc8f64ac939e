/*
 * Concrete binding behind MapMerchantParkBinding. Its constructor walks the inflated view tree
 * once through mapBindings into an 11-slot array, casts each slot to a view or an included
 * binding, and hands them to the superclass. The static tables tell mapBindings where the three
 * includes sit and which views to find by id. setVariable and onFieldChange keep nothing, so
 * invalidateAll, hasPendingBindings and executeBindings only track this binding's dirty flag and
 * delegate to the image, tags and coupon includes. The flag is read and written under the instance
 * lock.
 */
package com.drasazo.databinding;

public class MerchantParkBindingImpl extends MapMerchantParkBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The first argument is the parent view's slot: slot 1, the LinearLayout, contains the
        // tags include at slot 4 and the coupon include at slot 5.
        sIncludes.setIncludes(
            1
            , new String[] {"map_part_item_tags", "map_merchant_item_coupon"}
            , new int[] {4, 5}
            , new int[] {com.cmbchina.car.R.layout.map_part_item_tags,
                com.cmbchina.car.R.layout.map_merchant_item_coupon});
        // The image include at slot 3 sits directly under the root at slot 0.
        sIncludes.setIncludes(
            0
            , new String[] {"map_part_image"}
            , new int[] {3}
            , new int[] {com.cmbchina.car.R.layout.map_part_image});
        // These views are found by id, not by binding tag. Together with the two roots and the
        // three includes they fill slots 0 to 10 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.navigation, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.title, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.address, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.price_container, 8);
        sViewsWithIds.put(com.cmbchina.car.R.id.price_value, 9);
        sViewsWithIds.put(com.cmbchina.car.R.id.price_unit, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MerchantParkBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 11 must match the IncludedLayouts size and cover the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MerchantParkBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // address comes first from slot 7, where R.id.address was mapped. The 3 is the local field
        // count.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.drasazo.databinding.MapPartTagsBinding) bindings[5]
            , (com.drasazo.databinding.PartImageBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.drasazo.databinding.MapPartItemTagsBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the two roots.
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks this binding and its three includes dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the bit just above bits 0 to 2 of the three local fields; it marks
                // a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own flags, so each one has to be invalidated separately.
        image.invalidateAll();
        tagsContainer.invalidateAll();
        couponItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked under the lock. The includes are then asked in
            // turn, and the first one that is pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        if (tagsContainer.hasPendingBindings()) {
            return true;
        }
        if (couponItem.hasPendingBindings()) {
            return true;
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
        // The flags are copied and cleared together under the lock, so an invalidateAll that comes
        // after this point stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so only the includes' pending bindings run,
        // in image, tags, coupon order.
        executeBindingsOn(image);
        executeBindingsOn(tagsContainer);
        executeBindingsOn(couponItem);
    }
}
