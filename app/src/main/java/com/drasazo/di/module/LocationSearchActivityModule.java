/*
 * Declares an AndroidInjector for LocationSearchActivity, whose nested abstract Builder extends
 * AndroidInjector.Builder to seed and build that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.location.search.LocationSearchActivity;

public abstract class LocationSearchActivityModule {

    public interface LocationSearchActivitySubcomponent extends dagger.android.AndroidInjector<LocationSearchActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<LocationSearchActivity> {
        }
    }
}
