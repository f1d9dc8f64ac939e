package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.User;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ActivityFactory implements Factory {
    private final Provider<User> coreProvider;
    private final Provider<DeepLinkProxy> deepLinkProvider;

    public ActivityFactory(Provider<User> coreProvider, Provider<DeepLinkProxy> deepLinkProvider) {
        this.coreProvider = coreProvider;
        this.deepLinkProvider = deepLinkProvider;
    }

    @Override
    public Object get() {
        return newRouter();
    }

    /**
     * Each call creates a new ActivityFetchDispatcher from the current User and DeepLinkProxy
     * providers, and nothing is reused between calls.
     */
    public ActivityFetchDispatcher newRouter() {
        return new ActivityFetchDispatcher(coreProvider.get(), deepLinkProvider.get());
    }

    public static ActivityFactory create(Provider<User> coreProvider, Provider<DeepLinkProxy> deepLinkProvider) {
        return new ActivityFactory(coreProvider, deepLinkProvider);
    }
}
