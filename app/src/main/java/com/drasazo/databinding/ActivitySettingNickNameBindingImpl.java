/*
 * Fills the view fields of ActivitySettingNickNameBinding from the nickname settings layout and
 * keeps the root LinearLayout privately. The public constructor lets mapBindings place the root in
 * slot 0 and four tagged views in slots 1 to 4. The private constructor casts them, clears the
 * root tag, registers the binding on root and schedules the first rebind. With no variables or
 * observed fields, the other overrides only manage one dirty bit.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingNickNameBindingImpl extends ActivitySettingNickNameBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The nick_name ID goes to slot 2, which the constructor casts to EditText for
        // nickNameInput. ic_clear goes to slot 3 for clearIcon.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cmbchina.car.R.id.toolbar, 1);
        viewsWithIds.put(com.cmbchina.car.R.id.nick_name, 2);
        viewsWithIds.put(com.cmbchina.car.R.id.ic_clear, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.save, 4);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingNickNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivitySettingNickNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0, 0x1, is the rebind-all flag because the local field count is 0.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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
