/*
 * Exposes the nickname settings screen's clear icon, text input, save button and toolbar as final
 * fields. A subclass fills them through the constructor after ViewDataBinding is set up with the
 * given component, root and local field count.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivitySettingNickNameBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.EditText nickNameInput;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final android.view.View toolbar;

    protected ActivitySettingNickNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView clearIcon
        , android.widget.EditText nickNameInput
        , android.widget.TextView save
        , android.view.View toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.nickNameInput = nickNameInput;
        this.save = save;
        this.toolbar = toolbar;
    }
}
