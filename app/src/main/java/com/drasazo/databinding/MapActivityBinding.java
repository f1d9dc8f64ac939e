/*
 * Stores fifteen members of the map screen in public final fields, each set once by a subclass
 * constructor. Fourteen are views, among them the custom bubble and centre marker views. panelList
 * is a child binding for the filter panel, and the constructor registers it right after storing
 * it. The class holds no bound variables and no rebind logic of its own.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the map fragment's views. It includes panelList as a child binding and the
 * AMap MapView.
 */
public abstract class MapActivityBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.FrameLayout btnList;
    @NonNull
    public final android.widget.FrameLayout bottomSheetContainer;
    @NonNull
    public final com.drasazo.ui.map.views.CenterLocationBubbleView bubble;
    @NonNull
    public final com.drasazo.ui.map.views.MarkerView centerMarker;
    @NonNull
    public final android.widget.FrameLayout mapLayerContainer;
    @NonNull
    public final android.view.View mapMask;
    @NonNull
    public final com.amap.api.maps.MapView map;
    @NonNull
    public final android.support.v7.widget.CardView panelInfo;
    /**
     * Unlike the other fields, this holds a child binding rather than a view, so callers reach the
     * panel's views through that binding's own fields.
     */
    @NonNull
    public final com.drasazo.databinding.MapFilterBinding panelList;
    @NonNull
    public final android.widget.FrameLayout overlayContainer;
    @NonNull
    public final android.view.View overlayDivider;
    @NonNull
    public final android.widget.ImageView locationButton;
    @NonNull
    public final android.widget.LinearLayout toolbarLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.ImageView zoomButton;

    /**
     * localFieldCount is forwarded unchanged. The fifteen arguments must arrive in the listed
     * order, because each one is stored in the field of the same position.
     */
    protected MapActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout btnList
        , android.widget.FrameLayout bottomSheetContainer
        , com.drasazo.ui.map.views.CenterLocationBubbleView bubble
        , com.drasazo.ui.map.views.MarkerView centerMarker
        , android.widget.FrameLayout mapLayerContainer
        , android.view.View mapMask
        , com.amap.api.maps.MapView map
        , android.support.v7.widget.CardView panelInfo
        , com.drasazo.databinding.MapFilterBinding panelList
        , android.widget.FrameLayout overlayContainer
        , android.view.View overlayDivider
        , android.widget.ImageView locationButton
        , android.widget.LinearLayout toolbarLayout
        , android.support.constraint.ConstraintLayout toolbar
        , android.widget.ImageView zoomButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnList = btnList;
        this.bottomSheetContainer = bottomSheetContainer;
        this.bubble = bubble;
        this.centerMarker = centerMarker;
        this.mapLayerContainer = mapLayerContainer;
        this.mapMask = mapMask;
        this.map = map;
        this.panelInfo = panelInfo;
        this.panelList = panelList;
        // Registers panelList as a contained binding, so its rebind requests are routed through
        // this binding. This runs right after the field is assigned, so the registration never
        // sees an unset field.
        setContainedBinding(this.panelList);
        // The remaining fields are assigned after the registration. Their order among themselves
        // does not matter, since nothing in the constructor reads them.
        this.overlayContainer = overlayContainer;
        this.overlayDivider = overlayDivider;
        this.locationButton = locationButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.zoomButton = zoomButton;
    }

}
