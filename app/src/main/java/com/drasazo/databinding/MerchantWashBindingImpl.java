package com.drasazo.databinding;

public class MerchantWashBindingImpl extends MerchantWashBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.b_2 sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots, indexes 0 to 7. The include slots 3 to 5 match
        // MerchantParkBindingImpl, but only three ids follow.
        sIncludes = new android.databinding.ViewDataBinding.b_2(8);
        sIncludes.a(
            1
            , new String[] {"map_part_item_tags", "map_merchant_item_coupon"}
            , new int[] {4, 5}
            , new int[] {com.cmbchina.car.R.layout.map_part_item_tags,
                com.cmbchina.car.R.layout.map_merchant_item_coupon});
        sIncludes.a(
            0
            , new String[] {"map_part_image"}
            , new int[] {3}
            , new int[] {com.cmbchina.car.R.layout.map_part_image});
        // Id slots 2, 6 and 7 must stay clear of the include slots 3 to 5.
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
     * All bits set, so work is pending until the first b().
     */
    private long mDirtyFlags = -1L;

    public MerchantWashBindingImpl(@android.support.annotation.Nullable android.databinding.e bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // This 8 must match the b_2 size, because bindings[7] is read.
        this(bindingComponent, root, a(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MerchantWashBindingImpl(android.databinding.e bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 local fields are the three includes. bindings[7] is sub_des1 and is passed as
        // subDescription.
        super(bindingComponent, root, 3
            , (com.drasazo.databinding.MapPartTagsBinding) bindings[5]
            , (com.drasazo.databinding.PartImageBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.drasazo.databinding.PartItemTagsBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized(this) {
                // 1 << 3, the bit above the three local fields.
                mDirtyFlags = 0x8L;
        }
        image.c();
        tags.c();
        couponItem.c();
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            // Returns true when this binding or any include has pending flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.d()) {
            return true;
        }
        if (tags.d()) {
            return true;
        }
        if (couponItem.d()) {
            return true;
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // The atomic read-and-clear keeps a concurrent c() from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs unconditionally for all three includes.
        a(image);
        a(tags);
        a(couponItem);
    }
}
