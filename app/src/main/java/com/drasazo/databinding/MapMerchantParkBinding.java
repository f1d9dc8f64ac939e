/*
 * Declares the typed view handles for one merchant layout and two static inflate entry points that
 * build a binding for it. A subclass constructor finds the views and included bindings and passes
 * them in. The constructor also attaches the three included bindings to this one as children.
 * Callers get an instance through inflate, which goes through DataBindingUtil and casts the
 * result.
 */
package com.drasazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_park. couponItem, image and tagsContainer are bindings of included
 * layouts, and the rest are plain views. All fields are final and set only in the constructor.
 */
public abstract class MapMerchantParkBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final TextView address;
    
    public final PartImageBinding image;
    
    public final MapPartItemTagsBinding tagsContainer;
    
    public final TextView title;
    
    public final View navigation;
    
    public final LinearLayout priceContainer;
    
    public final TextView priceValue;
    
    public final TextView priceUnit;
    
    /**
     * Parameters come in alphabetical order of field name, not layout order. Each value is stored
     * by position, so a subclass must pass its views in exactly this order.
     */
    protected MapMerchantParkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , TextView address
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , View navigation
        , LinearLayout priceContainer
        , TextView priceUnit
        , TextView priceValue
        , MapPartItemTagsBinding tagsContainer
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.couponItem = couponItem;
        // Registering an include as contained sends its rebind requests through this binding, so
        // parent and child rebind together.
        setContainedBinding(this.couponItem);
        this.image = image;
        setContainedBinding(this.image);
        this.navigation = navigation;
        this.priceContainer = priceContainer;
        this.priceUnit = priceUnit;
        this.priceValue = priceValue;
        this.tagsContainer = tagsContainer;
        setContainedBinding(this.tagsContainer);
        this.title = title;
    }
    @android.support.annotation.NonNull
    public static MapMerchantParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent currently set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MapMerchantParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the binding DataBindingUtil produces for map_merchant_park is a
        // subclass of this type; otherwise it throws ClassCastException.
        return (MapMerchantParkBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.map_merchant_park, root, attachToRoot, bindingComponent);
    }
}
