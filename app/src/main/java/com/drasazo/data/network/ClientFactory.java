/*
 * Supplies an OkHttpClient from HttpModule.provideOkHttpClientWithoutToken, fetching a fresh
 * Context from its provider on each call. Because it implements the raw Factory type, get() is
 * typed Object and callers receive the client only through a cast.
 */
package com.drasazo.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory {
    private final HttpModule module;
    private final Provider<Context> contextProvider;

    public ClientFactory(HttpModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideClient();
    }

    /**
     * A null from the module fails fast with a NullPointerException instead of being returned.
     */
    public OkHttpClient provideClient() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClientWithoutToken(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static ClientFactory create(HttpModule module, Provider<Context> contextProvider) {
        return new ClientFactory(module, contextProvider);
    }
}
