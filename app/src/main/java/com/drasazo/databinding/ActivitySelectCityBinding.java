/*
 * Keeps the city picker's scroll container, dividers and toolbar, along with three child bindings
 * for included layouts. A subclass hands every value to the constructor. The constructor stores
 * each value, and right after storing a child binding it registers that binding with the base
 * class.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the city list views and the three included city bindings: GPS, hot cities and coming
 * cities.
 */
public abstract class ActivitySelectCityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.widget.NestedScrollView cityListContainer;
    /**
     * The three child binding fields hold bindings, not views. A caller reaches their views
     * through them, for example through currentGpsLocation's own fields.
     */
    @NonNull
    public final com.drasazo.databinding.ComingCitiesBinding comingCitiesContainer;
    @NonNull
    public final com.drasazo.databinding.CurrentGpsBinding currentGpsLocation;
    @NonNull
    public final android.view.View dividerBelowGps;
    @NonNull
    public final android.view.View dividerBelowHotCities;
    @NonNull
    public final com.drasazo.databinding.HotCitiesBinding hotCitiesContainer;
    @NonNull
    public final android.view.View toolbar;

    /**
     * CityListBinding passes localFieldCount 3, one for each included binding.
     */
    protected ActivitySelectCityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.NestedScrollView cityListContainer
        , com.drasazo.databinding.ComingCitiesBinding comingCitiesContainer
        , com.drasazo.databinding.CurrentGpsBinding currentGpsLocation
        , android.view.View dividerBelowGps
        , android.view.View dividerBelowHotCities
        , com.drasazo.databinding.HotCitiesBinding hotCitiesContainer
        , android.view.View toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cityListContainer = cityListContainer;
        this.comingCitiesContainer = comingCitiesContainer;
        // Each included binding is registered as contained, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.comingCitiesContainer);
        this.currentGpsLocation = currentGpsLocation;
        // Each setContainedBinding call reads the field assigned just before it. Java rejects
        // reading a final field before it is assigned, so every assign-then-register pair must
        // keep this order.
        setContainedBinding(this.currentGpsLocation);
        this.dividerBelowGps = dividerBelowGps;
        this.dividerBelowHotCities = dividerBelowHotCities;
        this.hotCitiesContainer = hotCitiesContainer;
        setContainedBinding(this.hotCitiesContainer);
        this.toolbar = toolbar;
    }
}
