package com.drasazo.common;

import android.content.Context;
import com.drasazo.core.IDevice;
import com.drasazo.data.local.DatabaseManager;
import com.drasazo.data.local.ILocalData;

public final class AdManagerFactory implements dagger.internal.Factory<AdManager> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<IDevice> coreServiceProvider;
    private final javax.inject.Provider<ILocalData> localDataProvider;
    private final javax.inject.Provider<DatabaseManager> databaseProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    /**
     * Providers are only stored here; none is read until createAdManager runs.
     */
    public AdManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IDevice> coreServiceProvider, javax.inject.Provider<ILocalData> localDataProvider, javax.inject.Provider<DatabaseManager> databaseProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.coreServiceProvider = coreServiceProvider;
        this.localDataProvider = localDataProvider;
        this.databaseProvider = databaseProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public AdManager get() {
        return createAdManager();
    }

    /**
     * Builds a new AdManager on every call; nothing here caches or shares the instance.
     */
    public AdManager createAdManager() {
        AdManager instance = new AdManager(contextProvider.get());
        // The four fields below are set only after the constructor returns. The AdManager
        // constructor therefore cannot rely on them, and these calls overwrite whatever it left
        // there.
        AdManagerInjector.setCoreService(instance, coreServiceProvider.get());
        AdManagerInjector.setLocalData(instance, localDataProvider.get());
        AdManagerInjector.setDatabase(instance, databaseProvider.get());
        AdManagerInjector.setImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static AdManagerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IDevice> coreServiceProvider, javax.inject.Provider<ILocalData> localDataProvider, javax.inject.Provider<DatabaseManager> databaseProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
        return new AdManagerFactory(contextProvider, coreServiceProvider, localDataProvider, databaseProvider, imageLoaderProvider);
    }
}
