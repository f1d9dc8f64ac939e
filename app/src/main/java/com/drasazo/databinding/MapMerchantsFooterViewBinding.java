/*
 * Wraps the map merchants footer layout, whose only bound view is the text shown when there is no
 * data. The inflate pair builds it through DataBindingUtil, and the short form fills in the
 * default component.
 */
package com.drasazo.databinding;

import android.widget.TextView;

/**
 * Holds the single view of map_merchants_footer_view. noData is the layout root itself.
 */
public abstract class MapMerchantsFooterViewBinding extends android.databinding.ViewDataBinding {
    
    public final TextView noData;
    
    /**
     * There are no included bindings, so nothing is registered with setContainedBinding; noData is
     * stored as given.
     */
    protected MapMerchantsFooterViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , TextView noData
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noData = noData;
    }
    @android.support.annotation.NonNull
    public static MapMerchantsFooterViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is handed unchanged to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MapMerchantsFooterViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casting to MapMerchantsFooterViewBinding fails with ClassCastException if the layout maps to
        // another binding.
        return (MapMerchantsFooterViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.map_merchants_footer_view, root, attachToRoot, bindingComponent);
    }
}
