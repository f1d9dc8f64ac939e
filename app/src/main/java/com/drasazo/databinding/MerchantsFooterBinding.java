package com.drasazo.databinding;

import android.widget.TextView;

/**
 * Holds the single view of map_merchants_footer_view. footerText is the layout root itself.
 */
public abstract class MerchantsFooterBinding extends android.databinding.ViewDataBinding {
    
    public final TextView footerText;
    
    protected MerchantsFooterBinding(android.databinding.e bindingComponent, android.view.View root, int localFieldCount
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
    }
    @android.support.annotation.NonNull
    public static MerchantsFooterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with f.a() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.f.a());
    }
    @android.support.annotation.NonNull
    public static MerchantsFooterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.e bindingComponent) {
        // Casting to MerchantsFooterBinding fails with ClassCastException if the layout maps to
        // another binding.
        return (MerchantsFooterBinding)android.databinding.f.a(inflater, com.cmbchina.car.R.layout.map_merchants_footer_view, root, attachToRoot, bindingComponent);
    }
}
