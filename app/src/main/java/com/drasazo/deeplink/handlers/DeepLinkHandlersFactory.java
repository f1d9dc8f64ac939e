/*
 * Gathers the six dispatchers from their providers and passes them to
 * DeepLinkModule.provideDispatchers, which assembles the List<Dispatcher> that get() returns. Each
 * call to get() pulls every dispatcher from its provider again and asks the module for a fresh
 * list. The factory itself holds nothing beyond the module and the providers set at construction.
 * A null list from the module is rejected with a NullPointerException.
 */
package com.drasazo.deeplink.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drasazo.deeplink.dispatcher.ActivityFetchDispatcher;
import com.drasazo.deeplink.dispatcher.Dispatcher;
import com.drasazo.deeplink.dispatcher.FallbackDispatcher;
import com.drasazo.deeplink.dispatcher.HomeDispatcher;
import com.drasazo.deeplink.dispatcher.MineDispatcher;
import com.drasazo.deeplink.dispatcher.NewsDispatcher;
import com.drasazo.deeplink.dispatcher.ValidateDispatcher;

import javax.inject.Provider;

import java.util.List;

public final class DeepLinkHandlersFactory implements Factory<List<Dispatcher>> {
    private final DeepLinkModule module;
    private final Provider<ValidateDispatcher> validateProvider;
    private final Provider<FallbackDispatcher> fallbackProvider;
    private final Provider<ActivityFetchDispatcher> activityProvider;
    private final Provider<MineDispatcher> mineProvider;
    private final Provider<NewsDispatcher> newsProvider;
    private final Provider<HomeDispatcher> homeProvider;

    /**
     * Each provider is stored as given and none is called until get(), so constructing the factory
     * creates no dispatchers.
     */
    public DeepLinkHandlersFactory(
            DeepLinkModule module,
            Provider<ValidateDispatcher> validateProvider,
            Provider<FallbackDispatcher> fallbackProvider,
            Provider<ActivityFetchDispatcher> activityProvider,
            Provider<MineDispatcher> mineProvider,
            Provider<NewsDispatcher> newsProvider,
            Provider<HomeDispatcher> homeProvider
    ) {
        this.module = module;
        this.validateProvider = validateProvider;
        this.fallbackProvider = fallbackProvider;
        this.activityProvider = activityProvider;
        this.mineProvider = mineProvider;
        this.newsProvider = newsProvider;
        this.homeProvider = homeProvider;
    }

    @Override
    public List<Dispatcher> get() {
        return provideHandlers();
    }

    public List<Dispatcher> provideHandlers() {
        // The arguments go to provideDispatchers in a fixed order: validate, fallback, activity
        // fetch, mine, news, home. Java evaluates them left to right, so the providers are invoked
        // in that same order before the module is called.
        return Preconditions.checkNotNull(module.provideDispatchers(
                validateProvider.get(), fallbackProvider.get(),
                activityProvider.get(), mineProvider.get(),
                newsProvider.get(), homeProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards all seven arguments to the constructor and returns a new factory on every call.
     */
    public static DeepLinkHandlersFactory create(
            DeepLinkModule module,
            Provider<ValidateDispatcher> validateProvider,
            Provider<FallbackDispatcher> fallbackProvider,
            Provider<ActivityFetchDispatcher> activityProvider,
            Provider<MineDispatcher> mineProvider,
            Provider<NewsDispatcher> newsProvider,
            Provider<HomeDispatcher> homeProvider
    ) {
        return new DeepLinkHandlersFactory(
                module, validateProvider, fallbackProvider,
                activityProvider, mineProvider, newsProvider, homeProvider);
    }
}
