package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the user info screen: four included item bindings and the toolbar.
 */
public abstract class UserInfoBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.drasazo.databinding.UserHeadBinding headInfo;
    @NonNull
    public final com.drasazo.databinding.NickNameBaseBinding nickNameView;
    @NonNull
    public final com.drasazo.databinding.PhoneNumberBaseBinding phoneInfo;
    @NonNull
    public final com.drasazo.databinding.SexItemBaseBinding sexInfo;
    @NonNull
    public final android.view.View toolbar;

    /**
     * UserInfoBinding passes localFieldCount 4, one for each included binding.
     */
    protected UserInfoBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drasazo.databinding.UserHeadBinding headInfo
        , com.drasazo.databinding.NickNameBaseBinding nickNameView
        , com.drasazo.databinding.PhoneNumberBaseBinding phoneInfo
        , com.drasazo.databinding.SexItemBaseBinding sexInfo
        , android.view.View toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headInfo = headInfo;
        // Each included binding is registered as contained, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.headInfo);
        this.nickNameView = nickNameView;
        setContainedBinding(this.nickNameView);
        this.phoneInfo = phoneInfo;
        setContainedBinding(this.phoneInfo);
        this.sexInfo = sexInfo;
        setContainedBinding(this.sexInfo);
        this.toolbar = toolbar;
    }
}
