package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocationSearchPresenter on every get(); nothing is cached here.
 */
public final class LocationSearchPresenterFactory implements Factory<LocationSearchPresenter> {
    private final Provider<ILocationManager> coreProvider;
    private final Provider<LocationSearchRepository> searchStoreProvider;

    public LocationSearchPresenterFactory(
            Provider<ILocationManager> coreProvider, Provider<LocationSearchRepository> searchStoreProvider) {
        this.coreProvider = coreProvider;
        this.searchStoreProvider = searchStoreProvider;
    }

    @Override
    public LocationSearchPresenter get() {
        // The constructor runs before both injections, so it cannot see locationManager or
        // repository yet.
        LocationSearchPresenter instance = new LocationSearchPresenter();
        LocationSearchPresenterInjector.injectCore(instance, coreProvider.get());
        LocationSearchPresenterInjector.injectSearchStore(instance, searchStoreProvider.get());
        return instance;
    }

    public static LocationSearchPresenterFactory create(
            Provider<ILocationManager> coreProvider,
            Provider<LocationSearchRepository> searchStoreProvider) {
        return new LocationSearchPresenterFactory(coreProvider, searchStoreProvider);
    }
}
