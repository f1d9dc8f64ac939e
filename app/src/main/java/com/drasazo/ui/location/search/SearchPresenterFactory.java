package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

/**
 * Builds a new SearchPresenter on every get(); nothing is cached here.
 */
public final class SearchPresenterFactory implements a.b.c_2 {
    private final javax.a.a_2<ILocationManager> coreProvider;
    private final javax.a.a_2<LocationSearchRepository> searchStoreProvider;

    public SearchPresenterFactory(
            javax.a.a_2<ILocationManager> coreProvider, javax.a.a_2<LocationSearchRepository> searchStoreProvider) {
        this.coreProvider = coreProvider;
        this.searchStoreProvider = searchStoreProvider;
    }

    /**
     * b() returns the same as get(), so it also produces a fresh instance.
     */
    @Override
    public Object b() {
        return get();
    }

    public SearchPresenter get() {
        // The constructor runs before both injections, so it cannot see locationManager or
        // repository yet.
        SearchPresenter instance = new SearchPresenter();
        SearchPresenterInjector.injectCore(instance, coreProvider.b());
        SearchPresenterInjector.injectSearchStore(instance, searchStoreProvider.b());
        return instance;
    }

    public static SearchPresenterFactory create(
            javax.a.a_2<ILocationManager> coreProvider,
            javax.a.a_2<LocationSearchRepository> searchStoreProvider) {
        return new SearchPresenterFactory(coreProvider, searchStoreProvider);
    }
}
