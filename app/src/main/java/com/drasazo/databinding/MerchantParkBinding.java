package com.drasazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_park. couponItem, image and tags are bindings of included
 * layouts, and the rest are plain views. All fields are final and set only in the constructor.
 */
public abstract class MerchantParkBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final TextView address;
    
    public final PartImageBinding image;
    
    public final PartItemTagsBinding tags;
    
    public final TextView title;
    
    public final View navigation;
    
    public final LinearLayout priceContainer;
    
    public final TextView priceValue;
    
    public final TextView priceUnit;
    
    protected MerchantParkBinding(android.databinding.e bindingComponent, android.view.View root, int localFieldCount
        , TextView address
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , View navigation
        , LinearLayout priceContainer
        , TextView priceUnit
        , TextView priceValue
        , PartItemTagsBinding tags
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.couponItem = couponItem;
        // This reads the field assigned just above, so each b(...) call must stay after its
        // assignment or it would receive null.
        b(this.couponItem);
        this.image = image;
        b(this.image);
        this.navigation = navigation;
        this.priceContainer = priceContainer;
        this.priceUnit = priceUnit;
        this.priceValue = priceValue;
        this.tags = tags;
        b(this.tags);
        this.title = title;
    }
    @android.support.annotation.NonNull
    public static MerchantParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing f.a() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.f.a());
    }
    @android.support.annotation.NonNull
    public static MerchantParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.e bindingComponent) {
        // The cast throws ClassCastException if map_merchant_park ever inflates to a different
        // binding type.
        return (MerchantParkBinding)android.databinding.f.a(inflater, com.cmbchina.car.R.layout.map_merchant_park, root, attachToRoot, bindingComponent);
    }
}
