/*
 * Keeps the title bar views of one inflated layout in public final fields so callers reach them
 * directly. A subclass finds each view in its slot array and passes them in constructor parameter
 * order. ProfileFragmentBinding holds an instance as its titleBar and registers it with
 * setContainedBinding().
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar views. messageCountFrame (a FrameLayout) and messageCount (a TextView) are separate
 * fields.
 */
public abstract class ProfileTitleBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout messageCountFrame;
    /**
     * In ProfileTitleBarBinding this is slot 0, the layout root itself, not a child view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final TextView messageCount;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final View titleBottomDivider;
    @NonNull
    public final TextView titleLabel;

    /**
     * Fields are assigned in parameter order after the super call. All must be non-null.
     */
    protected ProfileTitleBarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout messageCountFrame
        , ConstraintLayout rootLayout
        , ImageView messageIcon
        , TextView messageCount
        , ImageView settingsIcon
        , View titleBottomDivider
        , TextView titleLabel
        ) {
        // Java requires the super call first, so every field below is still null while the
        // superclass constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.messageCountFrame = messageCountFrame;
        this.rootLayout = rootLayout;
        this.messageIcon = messageIcon;
        this.messageCount = messageCount;
        this.settingsIcon = settingsIcon;
        this.titleBottomDivider = titleBottomDivider;
        this.titleLabel = titleLabel;
    }
}
