/*
 * Binds the account info layout, whose root ConstraintLayout and seven tagged children are all
 * stored in fields of AccountInfoBindingBase. The public constructor has mapBindings fill eight
 * slots. The private constructor casts them in the superclass's parameter order, clears the root's
 * tag and requests the first rebind. Nothing is bound from variables, so the other overrides only
 * keep the single dirty flag in step with pending rebinds.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AccountInfoBinding extends AccountInfoBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // IDs take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked for 8
        // slots. Each cast in the constructor must match the slot given here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cmbchina.car.R.id.account_profile_image, 1);
        viewsWithIds.put(com.cmbchina.car.R.id.account_name, 2);
        viewsWithIds.put(com.cmbchina.car.R.id.account_detail, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.detail_info, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.nick_name, 5);
        viewsWithIds.put(com.cmbchina.car.R.id.phone_number, 6);
        viewsWithIds.put(com.cmbchina.car.R.id.login_before, 7);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;

    public AccountInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AccountInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed up as rootLayout, so its tag is cleared below through the
        // inherited field rather than a private one.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.Group) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only; with no local fields, that single bit marks the whole layout as
                // needing a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as invalidateAll, so a flag set from another
            // thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock is all this pass does. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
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
}
