package com.drasazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of map_merchant_reserve_park. Unlike MerchantParkBinding it has no navigation or
 * priceUnit, and it adds distance. All fields are set only in the constructor.
 */
public abstract class MerchantReserveParkBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartTagsBinding couponItem;
    
    public final TextView address;
    
    public final PartImageBinding image;
    
    public final PartItemTagsBinding tags;
    
    public final TextView title;
    
    public final LinearLayout priceContainer;
    
    public final TextView priceValue;
    
    public final TextView distance;
    
    protected MerchantReserveParkBinding(android.databinding.e bindingComponent, android.view.View root, int localFieldCount
        , TextView address
        , MapPartTagsBinding couponItem
        , PartImageBinding image
        , LinearLayout priceContainer
        , TextView priceValue
        , PartItemTagsBinding tags
        , TextView title
        , TextView distance
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.couponItem = couponItem;
        // Must follow the assignment above, because b(...) reads the field and would get null if
        // the order were swapped.
        b(this.couponItem);
        this.image = image;
        b(this.image);
        this.priceContainer = priceContainer;
        this.priceValue = priceValue;
        this.tags = tags;
        b(this.tags);
        this.title = title;
        this.distance = distance;
    }
    @android.support.annotation.NonNull
    public static MerchantReserveParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing f.a() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.f.a());
    }
    @android.support.annotation.NonNull
    public static MerchantReserveParkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.e bindingComponent) {
        // The cast fails with ClassCastException if the layout is bound to another type.
        return (MerchantReserveParkBinding)android.databinding.f.a(inflater, com.cmbchina.car.R.layout.map_merchant_reserve_park, root, attachToRoot, bindingComponent);
    }
}
