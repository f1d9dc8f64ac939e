/*
 * Gives the map_merchant_wash item typed access to its title, sub description, navigation view and
 * three nested bindings of included layouts. inflate builds the layout through DataBindingUtil and
 * casts the result; the constructor stores each view and links each nested binding to this one.
 */
package com.drasazo.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_wash. couponItem, image and tagsContainer are included-layout bindings.
 * subDes1 is filled from the sub_des1 slot.
 */
public abstract class MapMerchantWashBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final PartImageBinding image;
    
    public final MapPartItemTagsBinding tagsContainer;
    
    public final TextView subDes1;
    
    public final TextView title;
    
    public final View navigation;
    
    /**
     * Parameters run alphabetically (couponItem, image, navigation, subDes1, tagsContainer,
     * title), not in field order. navigation is typed as a plain View, so any view class in the
     * layout fits it.
     */
    protected MapMerchantWashBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , View navigation
        , TextView subDes1
        , MapPartItemTagsBinding tagsContainer
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponItem = couponItem;
        // Each included binding is registered as contained so its rebind requests go up to this
        // binding; navigation, subDes1 and title are plain views and are only stored.
        setContainedBinding(this.couponItem);
        this.image = image;
        setContainedBinding(this.image);
        this.navigation = navigation;
        this.subDes1 = subDes1;
        this.tagsContainer = tagsContainer;
        setContainedBinding(this.tagsContainer);
        this.title = title;
    }
    @android.support.annotation.NonNull
    public static MapMerchantWashBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is passed on as it is.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MapMerchantWashBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id picks the binding class through the app's mapper; root may be null, in
        // which case nothing is attached.
        return (MapMerchantWashBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.map_merchant_wash, root, attachToRoot, bindingComponent);
    }
}
