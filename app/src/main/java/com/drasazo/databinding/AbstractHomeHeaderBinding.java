package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the home header's views, including the included search bar binding
 * searchView.
 */
public abstract class AbstractHomeHeaderBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.FrameLayout messageCountContainer;
    @NonNull
    public final android.widget.LinearLayout locationContainer;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final android.widget.TextView locationLabel;
    @NonNull
    public final android.widget.ImageView scanner;
    @NonNull
    public final com.drasazo.databinding.SearchBarBinding2 searchView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView messageIcon;
    @NonNull
    public final android.widget.TextView messageCount;

    protected AbstractHomeHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout messageCountContainer
        , android.widget.LinearLayout locationContainer
        , android.widget.ImageView locationIcon
        , android.widget.TextView locationLabel
        , android.widget.ImageView scanner
        , com.drasazo.databinding.SearchBarBinding2 searchView
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView messageIcon
        , android.widget.TextView messageCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.messageCountContainer = messageCountContainer;
        this.locationContainer = locationContainer;
        this.locationIcon = locationIcon;
        this.locationLabel = locationLabel;
        this.scanner = scanner;
        this.searchView = searchView;
        // Registers searchView as a contained binding, so its rebind requests are routed through
        // this header binding.
        setContainedBinding(this.searchView);
        this.rootLayout = rootLayout;
        this.messageIcon = messageIcon;
        this.messageCount = messageCount;
    }

}
