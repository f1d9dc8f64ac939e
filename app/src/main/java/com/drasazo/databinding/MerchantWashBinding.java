package com.drasazo.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_wash. couponItem, image and tags are included-layout bindings.
 * subDescription is filled from the sub_des1 slot.
 */
public abstract class MerchantWashBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final PartImageBinding image;
    
    public final PartItemTagsBinding tags;
    
    public final TextView subDescription;
    
    public final TextView title;
    
    public final View navigation;
    
    protected MerchantWashBinding(android.databinding.e bindingComponent, android.view.View root, int localFieldCount
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , View navigation
        , TextView subDescription
        , PartItemTagsBinding tags
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponItem = couponItem;
        // Reads the field, so it must come after the assignment.
        b(this.couponItem);
        this.image = image;
        b(this.image);
        this.navigation = navigation;
        this.subDescription = subDescription;
        this.tags = tags;
        b(this.tags);
        this.title = title;
    }
    @android.support.annotation.NonNull
    public static MerchantWashBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses f.a() as the component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.f.a());
    }
    @android.support.annotation.NonNull
    public static MerchantWashBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.e bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a different binding type.
        return (MerchantWashBinding)android.databinding.f.a(inflater, com.cmbchina.car.R.layout.map_merchant_wash, root, attachToRoot, bindingComponent);
    }
}
