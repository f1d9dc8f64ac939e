/*
 * Gives a map item typed access to its views, three of which are nested bindings of included
 * layouts. The static inflate methods build the layout through DataBindingUtil and cast the
 * result; the constructor stores each view and ties the nested bindings to this one.
 */
package com.drasazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_reserve_park. Unlike MapMerchantParkBinding it has no navigation or
 * priceUnit, and it adds tvDistance. All fields are set only in the constructor.
 */
public abstract class MapMerchantReserveParkBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final TextView address;
    
    public final PartImageBinding image;
    
    public final MapPartItemTagsBinding tagsContainer;
    
    public final TextView title;
    
    public final LinearLayout priceContainer;
    
    public final TextView priceValue;
    
    public final TextView tvDistance;
    
    /**
     * Parameter order differs from field order. Parameters run alphabetically (address,
     * couponItem, image, priceContainer and so on), while couponItem is the first field declared,
     * so a subclass must follow the parameter list.
     */
    protected MapMerchantReserveParkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , TextView address
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , LinearLayout priceContainer
        , TextView priceValue
        , MapPartItemTagsBinding tagsContainer
        , TextView title
        , TextView tvDistance
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.couponItem = couponItem;
        // Only the three included-layout bindings are registered as contained; the TextViews and
        // the LinearLayout are just stored.
        setContainedBinding(this.couponItem);
        this.image = image;
        setContainedBinding(this.image);
        this.priceContainer = priceContainer;
        this.priceValue = priceValue;
        this.tagsContainer = tagsContainer;
        setContainedBinding(this.tagsContainer);
        this.title = title;
        this.tvDistance = tvDistance;
    }
    @android.support.annotation.NonNull
    public static MapMerchantReserveParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MapMerchantReserveParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout id through the app's
        // DataBinderMapper. When attachToRoot is true, the inflated view is added to root.
        return (MapMerchantReserveParkBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.map_merchant_reserve_park, root, attachToRoot, bindingComponent);
    }
}
