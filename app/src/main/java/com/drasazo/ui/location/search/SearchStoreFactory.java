/*
 * Builds a fresh LocationSearchRepository on every get() call by asking both providers anew, with
 * no caching between calls. The repository is constructed with the provided Context, and the
 * location manager is then set on it through a separate injector. The static create() method only
 * wraps the constructor.
 */
package com.drasazo.ui.location.search;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchStoreFactory implements Factory<LocationSearchRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<ILocationManager> locationManagerProvider;

    public SearchStoreFactory(Provider<Context> contextProvider, Provider<ILocationManager> locationManagerProvider) {
        this.contextProvider = contextProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public LocationSearchRepository get() {
        LocationSearchRepository instance = new LocationSearchRepository(contextProvider.get());
        // The location manager is set after construction, so the repository briefly exists without
        // it, but it is returned only once both are in place.
        LocationSearchRepositoryInjector.injectLocationManager(instance, locationManagerProvider.get());
        return instance;
    }

    public static SearchStoreFactory create(Provider<Context> contextProvider, Provider<ILocationManager> locationManagerProvider) {
        return new SearchStoreFactory(contextProvider, locationManagerProvider);
    }
}
