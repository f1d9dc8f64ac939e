package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the city list views and the three included city bindings: GPS, hot cities and coming
 * cities.
 */
public abstract class CityListBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.widget.NestedScrollView cityListContainer;
    @NonNull
    public final com.drasazo.databinding.ComingCitiesBinding comingCities;
    @NonNull
    public final com.drasazo.databinding.CurrentGpsBinding gpsLocation;
    @NonNull
    public final android.view.View dividerBelowGps;
    @NonNull
    public final android.view.View dividerBelowHotCities;
    @NonNull
    public final com.drasazo.databinding.HotCitiesBinding hotCities;
    @NonNull
    public final android.view.View toolbar;

    /**
     * CityListBinding passes localFieldCount 3, one for each included binding.
     */
    protected CityListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.NestedScrollView cityListContainer
        , com.drasazo.databinding.ComingCitiesBinding comingCities
        , com.drasazo.databinding.CurrentGpsBinding gpsLocation
        , android.view.View dividerBelowGps
        , android.view.View dividerBelowHotCities
        , com.drasazo.databinding.HotCitiesBinding hotCities
        , android.view.View toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cityListContainer = cityListContainer;
        this.comingCities = comingCities;
        // Each included binding is registered as contained, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.comingCities);
        this.gpsLocation = gpsLocation;
        setContainedBinding(this.gpsLocation);
        this.dividerBelowGps = dividerBelowGps;
        this.dividerBelowHotCities = dividerBelowHotCities;
        this.hotCities = hotCities;
        setContainedBinding(this.hotCities);
        this.toolbar = toolbar;
    }
}
