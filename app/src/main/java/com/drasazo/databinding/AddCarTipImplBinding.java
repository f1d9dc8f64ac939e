/*
 * Concrete binding for the add-car tip layout. The public constructor maps the inflated view tree
 * into an array, and the private one casts its slots into the parent's view fields before queueing
 * a full rebind. The layout binds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only mark, test and clear a single dirty bit.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AddCarTipImplBinding extends AddCarTipBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view to its slot in the bindings array. Slot 0 is the root, so these six
        // ids fill slots 1 through 6, and the array needs seven entries, which is the count passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.close, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.line, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.add_car_tip, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.add_car_info, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.add_car, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.group, 6);
    }

    /**
     * The initial -1 is overwritten with 0x1 by the invalidateAll call at the end of the
     * constructor.
     */
    private long dirtyFlags = -1;

    public AddCarTipImplBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddCarTipImplBinding(android.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Zero local fields are passed because nothing observable is bound. Each cast must match
        // the slot number in sViewsWithIds; for example, slot 5 is add_car and becomes
        // addCarButton.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.support.constraint.Group) bindings[6]
                , (android.view.View) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                );
        // The root's tag is cleared once the view is captured, then setRootTag stores this binding
        // on the root view, and invalidateAll marks it pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings holds while it reads and
        // resets the flags, so the two never interleave.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. With no bound expressions there is
        // nothing further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
