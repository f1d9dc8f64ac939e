/*
 * Holds public final references to the account info layout's root and its seven child views, so
 * callers can reach them without findViewById. Subclasses look the views up and pass them to the
 * single constructor. That constructor forwards the binding component, root and local field count
 * to ViewDataBinding before storing each view.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AccountInfoBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView accountDetail;
    @NonNull
    public final android.widget.TextView accountName;
    @NonNull
    public final android.widget.ImageView accountProfileImage;
    @NonNull
    public final android.support.constraint.ConstraintLayout detailInfo;
    @NonNull
    public final android.support.constraint.Group loginBefore;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView phoneNumber;

    protected AccountInfoBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.ImageView accountDetail
        , android.widget.TextView accountName
        , android.widget.ImageView accountProfileImage
        , android.support.constraint.ConstraintLayout detailInfo
        , android.support.constraint.Group loginBefore
        , android.widget.TextView nickName
        , android.widget.TextView phoneNumber
        ) {
        // The superclass must be built first. localFieldCount sets how many observed fields it
        // tracks, and AccountInfoBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.accountDetail = accountDetail;
        this.accountName = accountName;
        this.accountProfileImage = accountProfileImage;
        this.detailInfo = detailInfo;
        this.loginBefore = loginBefore;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
    }
}
