/*
 * Declares the notification fragment binding. It exposes seven public views: a close button, a
 * gift-pack container, the service and system message labels, a push image, a settings button and
 * a tip label. Static inflate helpers inflate R.layout.notification_fragment through
 * DataBindingUtil, which builds the binding for that layout and returns it cast to this type.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmbchina.car.R;

public abstract class NotificationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout giftPackView;
    @NonNull
    public final TextView messageServiceLabel;
    @NonNull
    public final TextView messageSystemLabel;
    @NonNull
    public final ImageView pushImage;
    @NonNull
    public final TextView settingsButton;
    @NonNull
    public final TextView tipLabel;

    /**
     * Assigns every view parameter to the field of the same name after the base constructor runs;
     * localFieldCount passes through unchanged.
     */
    protected NotificationFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView closeButton
        , ConstraintLayout giftPackView
        , TextView messageServiceLabel
        , TextView messageSystemLabel
        , ImageView pushImage
        , TextView settingsButton
        , TextView tipLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.giftPackView = giftPackView;
        this.messageServiceLabel = messageServiceLabel;
        this.messageSystemLabel = messageSystemLabel;
        this.pushImage = pushImage;
        this.settingsButton = settingsButton;
        this.tipLabel = tipLabel;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component to the four-argument overload.
     */
    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false and a non-null root, the root only supplies layout parameters and
     * the new view is not added to it, as with LayoutInflater.inflate.
     */
    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NotificationFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.notification_fragment, root, attachToRoot, bindingComponent);
    }
}
