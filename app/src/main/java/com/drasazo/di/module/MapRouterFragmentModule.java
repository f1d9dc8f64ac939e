/*
 * Declares the AndroidInjector subcomponent type for MapRouterFragment and an empty builder
 * extending AndroidInjector.Builder.
 */
package com.drasazo.di.module;

import com.drasazo.ui.map.MapRouterFragment;

public abstract class MapRouterFragmentModule {

    public interface MapRouterFragmentSubcomponent extends dagger.android.AndroidInjector<MapRouterFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MapRouterFragment> {
        }
    }
}
