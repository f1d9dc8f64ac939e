/*
 * Exposes the four child views of the location list row layout as public final fields and offers
 * static inflate helpers. Both inflate overloads end in DataBindingUtil.inflate with the
 * location_list_item_view layout, and the shorter form supplies the default binding component. The
 * result is cast to this abstract type, so callers receive whichever concrete binding that layout
 * produces.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 地图 item view
 */
public abstract class LocationListItemViewBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView locationItemAddress;
    @NonNull
    public final android.widget.TextView locationItemName;
    @NonNull
    public final android.widget.ImageView typeIcon;

    protected LocationListItemViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView distanceText
        , android.widget.TextView locationItemAddress
        , android.widget.TextView locationItemName
        , android.widget.ImageView typeIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.distanceText = distanceText;
        this.locationItemAddress = locationItemAddress;
        this.locationItemName = locationItemName;
        this.typeIcon = typeIcon;
    }

    @NonNull
    public static LocationListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout resolving to a subclass of this type; any other binding
        // class would throw ClassCastException here.
        return (LocationListItemViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.location_list_item_view, root, attachToRoot, bindingComponent);
    }

}
