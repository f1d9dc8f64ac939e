/*
 * Binds the user info screen: a toolbar above a content LinearLayout that holds four included rows
 * for head info, nickname, sex and phone. mapBindings fills seven slots, and each include becomes
 * its own child binding, which the private constructor passes to ActivityUserInfoBinding.
 * invalidateAll, hasPendingBindings and executeBindings each visit the four children in the same
 * order: head, nickname, sex, phone. Work pending in any row therefore keeps this binding pending.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UserInfoBinding extends ActivityUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The four includes go under the content layout in slot 1 and take slots 3 to 6 in name
        // order. So head_info_view is slot 3 and phone_info_view is slot 6.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1
            , new String[] {"head_info_view", "nick_name_view", "sex_info_view", "phone_info_view"}
            , new int[] {3, 4, 5, 6}
            , new int[] {com.cmbchina.car.R.layout.head_info_view, com.cmbchina.car.R.layout.nick_name_view, com.cmbchina.car.R.layout.sex_info_view, com.cmbchina.car.R.layout.phone_info_view});
        viewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by plain ID, at slot 2. Slots 0 and 1 are the root and
        // content layouts, found by their tags.
        viewsWithIds.put(com.cmbchina.car.R.id.toolbar, 2);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public UserInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private UserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves bits 0 to 3, so the rebind-all flag is bit 4, 0x10. Note that
        // phoneNumberContainer comes from slot 6 and sexInfoContainer from slot 5, against the parameter order.
        super(bindingComponent, root, 4
            , (com.drasazo.databinding.HeadInfoViewBinding) bindings[3]
            , (com.drasazo.databinding.NickNameViewBinding) bindings[4]
            , (com.drasazo.databinding.PhoneInfoViewBinding) bindings[6]
            , (com.drasazo.databinding.SexInfoViewBinding) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Both layout tags are cleared because mapBindings used each one to place its view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Children are invalidated after the flag is set and before requestRebind, so the
        // scheduled rebind finds all of them dirty.
        headContainer.invalidateAll();
        nickNameContainer.invalidateAll();
        sexInfoContainer.invalidateAll();
        phoneNumberContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; the remaining children are not queried.
        if (headContainer.hasPendingBindings()) {
            return true;
        }
        if (nickNameContainer.hasPendingBindings()) {
            return true;
        }
        if (sexInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberContainer.hasPendingBindings()) {
            return true;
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
        // Each child runs its own pending bindings, in the same order the children were
        // invalidated.
        executeBindingsOn(headContainer);
        executeBindingsOn(nickNameContainer);
        executeBindingsOn(sexInfoContainer);
        executeBindingsOn(phoneNumberContainer);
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
        // With no case labels, every field change returns false and nothing is rebound.
        return false;
    }
}
