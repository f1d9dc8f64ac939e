package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the map fragment's views. It includes mapTopBar as a child binding and the
 * AMap MapView.
 */
public abstract class MapFragmentBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.FrameLayout topBarContainer;
    @NonNull
    public final android.widget.FrameLayout bottomSheetContainer;
    @NonNull
    public final com.drasazo.ui.map.views.CenterLocationBubbleView centerBubble;
    @NonNull
    public final com.drasazo.ui.map.views.MarkerView marker;
    @NonNull
    public final android.widget.FrameLayout mapLayerContainer;
    @NonNull
    public final android.view.View mapMask;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.support.v7.widget.CardView cardContainer;
    @NonNull
    public final com.drasazo.databinding.MapFilterBinding mapTopBar;
    @NonNull
    public final android.widget.FrameLayout overlayContainer;
    @NonNull
    public final android.view.View overlayDivider;
    @NonNull
    public final android.widget.ImageView locationButton;
    @NonNull
    public final android.widget.LinearLayout toolbarLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView zoomButton;

    protected MapFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout topBarContainer
        , android.widget.FrameLayout bottomSheetContainer
        , com.drasazo.ui.map.views.CenterLocationBubbleView centerBubble
        , com.drasazo.ui.map.views.MarkerView marker
        , android.widget.FrameLayout mapLayerContainer
        , android.view.View mapMask
        , com.amap.api.maps.MapView mapView
        , android.support.v7.widget.CardView cardContainer
        , com.drasazo.databinding.MapFilterBinding mapTopBar
        , android.widget.FrameLayout overlayContainer
        , android.view.View overlayDivider
        , android.widget.ImageView locationButton
        , android.widget.LinearLayout toolbarLayout
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.ImageView zoomButton
        ) {
        // The base binding is built before any view field is assigned; localFieldCount is passed
        // through.
        super(bindingComponent, root, localFieldCount);
        this.topBarContainer = topBarContainer;
        this.bottomSheetContainer = bottomSheetContainer;
        this.centerBubble = centerBubble;
        this.marker = marker;
        this.mapLayerContainer = mapLayerContainer;
        this.mapMask = mapMask;
        this.mapView = mapView;
        this.cardContainer = cardContainer;
        this.mapTopBar = mapTopBar;
        // Registers mapTopBar as a contained binding, so its rebind requests are routed through
        // this binding. This runs right after the field is assigned, so the registration never
        // sees an unset field.
        setContainedBinding(this.mapTopBar);
        this.overlayContainer = overlayContainer;
        this.overlayDivider = overlayDivider;
        this.locationButton = locationButton;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.zoomButton = zoomButton;
    }

}
