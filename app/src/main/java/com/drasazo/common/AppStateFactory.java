package com.drasazo.common;

import android.content.Context;
import com.drasazo.core.IDevice;
import com.drasazo.data.local.DatabaseManager;
import com.drasazo.data.local.LocalData;

public final class AppStateFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<IDevice> coreServiceProvider;
    private final javax.a.a_2<LocalData> localDataProvider;
    private final javax.a.a_2<DatabaseManager> databaseProvider;
    private final javax.a.a_2<ImageLoader> preferenceStoreProvider;

    /**
     * Providers are only stored here; none is read until createAppState runs.
     */
    public AppStateFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<IDevice> coreServiceProvider, javax.a.a_2<LocalData> localDataProvider, javax.a.a_2<DatabaseManager> databaseProvider, javax.a.a_2<ImageLoader> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.coreServiceProvider = coreServiceProvider;
        this.localDataProvider = localDataProvider;
        this.databaseProvider = databaseProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Returns Object; createAppState gives the same result typed, without a cast.
     */
    @Override
    public Object b() {
        return createAppState();
    }

    /**
     * Builds a new AdManager on every call; nothing here caches or shares the instance.
     */
    public AdManager createAppState() {
        AdManager instance = new AdManager(contextProvider.b());
        // The four fields below are set only after the constructor returns. The AdManager
        // constructor therefore cannot rely on them, and these calls overwrite whatever it left
        // there.
        AppStateInjector.setCoreService(instance, coreServiceProvider.b());
        AppStateInjector.setLocalData(instance, localDataProvider.b());
        AppStateInjector.setDatabase(instance, databaseProvider.b());
        AppStateInjector.setPreferenceStore(instance, preferenceStoreProvider.b());
        return instance;
    }

    public static AppStateFactory create(javax.a.a_2<Context> contextProvider, javax.a.a_2<IDevice> coreServiceProvider, javax.a.a_2<LocalData> localDataProvider, javax.a.a_2<DatabaseManager> databaseProvider, javax.a.a_2<ImageLoader> preferenceStoreProvider) {
        return new AppStateFactory(contextProvider, coreServiceProvider, localDataProvider, databaseProvider, preferenceStoreProvider);
    }
}
