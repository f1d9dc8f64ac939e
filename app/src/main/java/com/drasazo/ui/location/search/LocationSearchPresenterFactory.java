/*
 * Builds LocationSearchPresenter objects for dependency injection. get() constructs one, then
 * fills its location manager and repository through LocationSearchPresenterInjector from the two
 * providers.
 */
package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocationSearchPresenter on every get(); nothing is cached here.
 */
public final class LocationSearchPresenterFactory implements Factory<LocationSearchPresenter> {
    private final Provider<ILocationManager> locationManagerProvider;
    private final Provider<LocationSearchRepository> repositoryProvider;

    public LocationSearchPresenterFactory(
            Provider<ILocationManager> locationManagerProvider, Provider<LocationSearchRepository> repositoryProvider) {
        this.locationManagerProvider = locationManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LocationSearchPresenter get() {
        // The constructor runs before both injections, so it cannot see locationManager or
        // repository yet.
        LocationSearchPresenter instance = new LocationSearchPresenter();
        // Each get() calls both providers again, so whether presenters share instances depends on
        // what the providers return.
        LocationSearchPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
        LocationSearchPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Same as the constructor; the two providers are only stored here and used when get() runs.
     */
    public static LocationSearchPresenterFactory create(
            Provider<ILocationManager> locationManagerProvider,
            Provider<LocationSearchRepository> repositoryProvider) {
        return new LocationSearchPresenterFactory(locationManagerProvider, repositoryProvider);
    }
}
