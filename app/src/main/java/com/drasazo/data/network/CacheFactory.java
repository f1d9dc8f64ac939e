/*
 * Builds the token-carrying OkHttpClient by passing a Context from the injected provider to
 * HttpModule.provideOkHttpClientWithToken, and throws if the module returns null. Nothing is
 * cached here, so every get() call asks the module again for a client.
 */
package com.drasazo.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CacheFactory implements Factory {
    private final HttpModule module;
    private final Provider<Context> contextProvider;

    public CacheFactory(HttpModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideCache();
    }

    /**
     * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
     * message below, rather than handing null to callers.
     */
    public OkHttpClient provideCache() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClientWithToken(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static CacheFactory create(HttpModule module, Provider<Context> contextProvider) {
        return new CacheFactory(module, contextProvider);
    }
}
