package com.drasazo.ui.location.search;

import android.content.Context;

import com.drasazo.core.ILocationManager;

/**
 * Each get() yields a separate LocationSearchRepository.
 */
public final class SearchStoreFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<ILocationManager> coreProvider;

    public SearchStoreFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<ILocationManager> coreProvider) {
        this.contextProvider = contextProvider;
        this.coreProvider = coreProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * The Context goes through the constructor, but locationManager is set only afterwards, so the
     * constructor cannot rely on it.
     */
    public LocationSearchRepository get() {
        LocationSearchRepository instance = new LocationSearchRepository(contextProvider.b());
        SearchStoreInjector.injectCore(instance, coreProvider.b());
        return instance;
    }

    public static SearchStoreFactory create(javax.a.a_2<Context> contextProvider, javax.a.a_2<ILocationManager> coreProvider) {
        return new SearchStoreFactory(contextProvider, coreProvider);
    }
}
