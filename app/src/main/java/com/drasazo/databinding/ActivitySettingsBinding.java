/*
 * Stores six views of the about screen, passed in by a generated subclass, as public final fields
 * that callers reach directly. The constructor builds the base binding, then assigns each field
 * once in parameter order.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the about screen views. toolbar and updateDot are typed as plain Views.
 */
public abstract class ActivitySettingsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout aboutApp;
    @NonNull
    public final android.widget.ImageView aboutVersionMoreIcon;
    @NonNull
    public final android.widget.TextView aboutVersionName;
    @NonNull
    public final android.widget.TextView logoutButton;
    @NonNull
    public final android.view.View toolbar;
    /**
     * Because toolbar and updateDot accept any View, the layout can back them with any widget
     * without changing this class.
     */
    @NonNull
    public final android.view.View updateDot;

    /**
     * The constructor only stores the views. The subclass chooses which slot feeds each one.
     */
    protected ActivitySettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout aboutApp
        , android.widget.ImageView aboutVersionMoreIcon
        , android.widget.TextView aboutVersionName
        , android.widget.TextView logoutButton
        , android.view.View toolbar
        , android.view.View updateDot
        ) {
        // localFieldCount is forwarded unchanged. Its value comes from the subclass, not from
        // here.
        super(bindingComponent, root, localFieldCount);
        this.aboutApp = aboutApp;
        this.aboutVersionMoreIcon = aboutVersionMoreIcon;
        this.aboutVersionName = aboutVersionName;
        this.logoutButton = logoutButton;
        this.toolbar = toolbar;
        this.updateDot = updateDot;
    }
}
