/*
 * Holds the user info screen's parts: four included layouts (head image, nick name, phone number
 * and sex), each with its own binding, plus a plain toolbar view. A subclass supplies them, and
 * the constructor stores each one and ties every included binding to this one.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityUserInfoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.drasazo.databinding.HeadInfoViewBinding headContainer;
    @NonNull
    public final com.drasazo.databinding.NickNameViewBinding nickNameContainer;
    @NonNull
    public final com.drasazo.databinding.PhoneInfoViewBinding phoneNumberContainer;
    @NonNull
    public final com.drasazo.databinding.SexInfoViewBinding sexInfoContainer;
    @NonNull
    public final android.view.View toolbar;

    protected ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drasazo.databinding.HeadInfoViewBinding headContainer
        , com.drasazo.databinding.NickNameViewBinding nickNameContainer
        , com.drasazo.databinding.PhoneInfoViewBinding phoneNumberContainer
        , com.drasazo.databinding.SexInfoViewBinding sexInfoContainer
        , android.view.View toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headContainer = headContainer;
        // setContainedBinding makes this binding the container of the included one, so changes in
        // the child ask this binding to rebind; toolbar is a plain View and is not registered.
        setContainedBinding(this.headContainer);
        this.nickNameContainer = nickNameContainer;
        setContainedBinding(this.nickNameContainer);
        this.phoneNumberContainer = phoneNumberContainer;
        setContainedBinding(this.phoneNumberContainer);
        this.sexInfoContainer = sexInfoContainer;
        setContainedBinding(this.sexInfoContainer);
        this.toolbar = toolbar;
    }
}
