package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.IUser;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<ActivityFetchDispatcher> {
    private final Provider<IUser> coreProvider;
    private final Provider<DeepLinkProxy> deepLinkProvider;

    public ActivityFactory(Provider<IUser> coreProvider, Provider<DeepLinkProxy> deepLinkProvider) {
        this.coreProvider = coreProvider;
        this.deepLinkProvider = deepLinkProvider;
    }

    @Override
    public ActivityFetchDispatcher get() {
        return newRouter();
    }

    /**
     * Each call creates a new ActivityFetchDispatcher from the current User and DeepLinkProxy
     * providers, and nothing is reused between calls.
     */
    public ActivityFetchDispatcher newRouter() {
        return new ActivityFetchDispatcher(coreProvider.get(), deepLinkProvider.get());
    }

    public static ActivityFactory create(Provider<IUser> coreProvider, Provider<DeepLinkProxy> deepLinkProvider) {
        return new ActivityFactory(coreProvider, deepLinkProvider);
    }
}
