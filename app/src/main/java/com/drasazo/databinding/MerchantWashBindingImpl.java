/*
 * Concrete binding behind MapMerchantWashBinding with eight slots: the roots at 0 and 1,
 * navigation at 2, the image, tags and coupon includes at 3 to 5, title at 6 and sub_des1 at 7.
 * The constructor fills the slots once through mapBindings and passes them on in the superclass's
 * parameter order. No variable or observed field is handled, so rebinding only resets the dirty
 * flag and drives the three includes in image, tags, coupon order.
 */
package com.drasazo.databinding;

public class MerchantWashBindingImpl extends MapMerchantWashBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The tags include at slot 4 and the coupon include at slot 5 sit under parent slot 1, the
        // LinearLayout.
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
        // Only navigation, title and sub_des1 are looked up by id; the roots are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.navigation, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.title, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.sub_des1, 7);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MerchantWashBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 8 slots, indexes 0 to 7, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MerchantWashBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 local fields are the three includes. bindings[7] is sub_des1 and is passed as
        // subDes1.
        super(bindingComponent, root, 3
            , (com.drasazo.databinding.MapPartTagsBinding) bindings[5]
            , (com.drasazo.databinding.PartImageBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.drasazo.databinding.MapPartItemTagsBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find the roots.
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, just above the three local field bits.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated one at a time, since each has its own flags.
        image.invalidateAll();
        tagsContainer.invalidateAll();
        couponItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, under the lock. Then each include is
            // asked, stopping at the first one that is pending.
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
        // Returns true for any id and stores nothing.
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
            // The flag is copied and cleared together under the lock, so a later invalidateAll
            // leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in image, tags, coupon order.
        executeBindingsOn(image);
        executeBindingsOn(tagsContainer);
        executeBindingsOn(couponItem);
    }
}
