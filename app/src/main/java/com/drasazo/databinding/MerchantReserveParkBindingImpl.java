/*
 * Concrete binding behind MapMerchantReserveParkBinding, built like the park variant but with ten
 * slots. The constructor fills them once through mapBindings, casts each and passes them to the
 * superclass, whose fields the rest of the class uses. This layout has no navigation or price_unit
 * view and adds tv_distance. With no variables or observed fields, each step of the bind cycle
 * only keeps a dirty flag and forwards invalidation, pending checks and execution to the image,
 * tags and coupon includes, always in that order.
 */
package com.drasazo.databinding;

public class MerchantReserveParkBindingImpl extends MapMerchantReserveParkBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots, covering indexes 0 to 9. Here the image include sits at slot 2 and
        // the tagsContainer and coupon includes at 3 and 4, which is one lower than in
        // MerchantParkBindingImpl.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Parent slot 0, the ConstraintLayout root, holds the image include directly.
        sIncludes.setIncludes(
            0
            , new String[] {"map_part_image"}
            , new int[] {2}
            , new int[] {com.cmbchina.car.R.layout.map_part_image});
        // Parent slot 1, the LinearLayout, holds the tags and coupon includes.
        sIncludes.setIncludes(
            1
            , new String[] {"map_part_item_tags", "map_merchant_item_coupon"}
            , new int[] {3, 4}
            , new int[] {com.cmbchina.car.R.layout.map_part_item_tags,
                com.cmbchina.car.R.layout.map_merchant_item_coupon});
        // Id lookups use slots 5 to 9. tv_distance in slot 9 becomes the tvDistance field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.title, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.address, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.price_container, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.price_value, 8);
        sViewsWithIds.put(com.cmbchina.car.R.id.tv_distance, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MerchantReserveParkBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 10 is the IncludedLayouts size: the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MerchantReserveParkBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: address from slot 6,
        // then the coupon include at 4, the image include at 2, price_container at 7, price_value
        // at 8, the tags include at 3, title at 5 and tv_distance at 9.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.drasazo.databinding.MapPartTagsBinding) bindings[4]
            , (com.drasazo.databinding.PartImageBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.drasazo.databinding.MapPartItemTagsBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the binding tags that let mapBindings find the two layout roots.
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the bit above the local field bits 0 to 2, and it marks a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so each one must be invalidated separately.
        image.invalidateAll();
        tagsContainer.invalidateAll();
        couponItem.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then image, tagsContainer and couponItem in that order.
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
        // Accepts any id and stores nothing.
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
            // Snapshot and reset under the lock, so an invalidation that arrives later is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the includes' pending bindings run here, since this binding has no expressions of
        // its own.
        executeBindingsOn(image);
        executeBindingsOn(tagsContainer);
        executeBindingsOn(couponItem);
    }
}
