/*
 * Declares the header views: a location block, a scanner icon, a message icon with its count, and
 * the search bar. The search bar is itself a binding from an included layout. The protected
 * constructor stores each reference once. The class has no inflate methods, and being abstract,
 * every instance is of a subclass that supplies these views.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the home header's views, including the included search bar binding
 * homeSearchView.
 */
public abstract class HomeTitleBarBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.FrameLayout flMessageCount;
    @NonNull
    public final android.widget.LinearLayout homeLocationContainer;
    @NonNull
    public final android.widget.ImageView homeLocationIcon;
    @NonNull
    public final android.widget.TextView homeLocationLabel;
    @NonNull
    public final android.widget.ImageView homeScanner;
    /**
     * Unlike the other fields this is a binding, not a view; its own fields reach the search bar's
     * views.
     */
    @NonNull
    public final com.drasazo.databinding.SearchBarBinding homeSearchView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView messageIcon;
    @NonNull
    public final android.widget.TextView messageCount;

    /**
     * Several parameters share a type, three ImageViews and two LinearLayouts, so a caller that
     * swaps two of them still compiles but binds the wrong view.
     */
    protected HomeTitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flMessageCount
        , android.widget.LinearLayout homeLocationContainer
        , android.widget.ImageView homeLocationIcon
        , android.widget.TextView homeLocationLabel
        , android.widget.ImageView homeScanner
        , com.drasazo.databinding.SearchBarBinding homeSearchView
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView messageIcon
        , android.widget.TextView messageCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flMessageCount = flMessageCount;
        this.homeLocationContainer = homeLocationContainer;
        this.homeLocationIcon = homeLocationIcon;
        this.homeLocationLabel = homeLocationLabel;
        this.homeScanner = homeScanner;
        // Must be assigned before the call below, which reads this field.
        this.homeSearchView = homeSearchView;
        // Registers homeSearchView as a contained binding, so its rebind requests are routed through
        // this header binding.
        setContainedBinding(this.homeSearchView);
        this.rootLayout = rootLayout;
        this.messageIcon = messageIcon;
        this.messageCount = messageCount;
    }

}
