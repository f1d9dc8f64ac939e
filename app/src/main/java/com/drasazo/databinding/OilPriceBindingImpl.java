/*
 * Concrete binding for MapPartOilPriceContainerBinding: a FlexboxLayout root that includes the
 * same price view layout twice. The constructor maps three slots, hands the two included bindings
 * to the superclass and clears the root's tag. Invalidation, pending checks and execution go to
 * the two includes, first priceViewOne and then priceViewTwo, since this binding has no
 * expressions of its own.
 */
package com.drasazo.databinding;

public class OilPriceBindingImpl extends MapPartOilPriceContainerBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under slot 0, the root. The same layout name appears twice, and only
        // the slot, 1 or 2, tells the two apart.
        sIncludes.setIncludes(
            0
            , new String[] {"map_part_oil_price_view", "map_part_oil_price_view"}
            , new int[] {1, 2}
            , new int[] {com.cmbchina.car.R.layout.map_part_oil_price_view,
                com.cmbchina.car.R.layout.map_part_oil_price_view});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final com.google.android.flexbox.FlexboxLayout flexRoot;
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public OilPriceBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 3 slots: the root at 0 and the two includes at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OilPriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 becomes priceViewOne and slot 2 becomes priceViewTwo. The 2 is the local field
        // count.
        super(bindingComponent, root, 2
            , (com.drasazo.databinding.MapPartOilPriceViewBinding) bindings[1]
            , (com.drasazo.databinding.MapPartOilPriceViewBinding) bindings[2]
            );
        this.flexRoot = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.flexRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, just above bits 0 and 1 of the two local fields.
                mDirtyFlags = 0x4L;
        }
        priceViewOne.invalidateAll();
        priceViewTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include is pending, the whole binding is pending; priceViewTwo is asked only
        // when priceViewOne is not pending.
        if (priceViewOne.hasPendingBindings()) {
            return true;
        }
        if (priceViewTwo.hasPendingBindings()) {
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
            // Copied and cleared under the lock, so a later invalidation is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its pending bindings in turn.
        executeBindingsOn(priceViewOne);
        executeBindingsOn(priceViewTwo);
    }
}
