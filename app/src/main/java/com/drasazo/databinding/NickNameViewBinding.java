/*
 * Holds the nickname row's four views as public final fields. Each is assigned once in the
 * constructor after ViewDataBinding is built; subclasses pass in views taken from their bindings
 * array.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Exposes the nickname row views. nickNameParent is the row's own root.
 */
public abstract class NickNameViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickName;
    @NonNull
    public final RelativeLayout nickNameParent;
    @NonNull
    public final ImageView rightRowIcon;
    @NonNull
    public final TextView titleNickName;

    /**
     * Each parameter goes straight into the field of the same name, so callers must pass nickName,
     * nickNameParent, rightRowIcon and titleNickName in exactly this order.
     */
    protected NickNameViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nickName
        , RelativeLayout nickNameParent
        , ImageView rightRowIcon
        , TextView titleNickName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nickName = nickName;
        this.nickNameParent = nickNameParent;
        this.rightRowIcon = rightRowIcon;
        this.titleNickName = titleNickName;
    }
}
