/*
 * Dagger factory that builds ActivityFetchDispatcher instances from an IUser provider and a
 * DeepLinkProxy provider. get delegates to newActivityFetchDispatcher, and the static create wraps
 * the two providers in a new factory.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.IUser;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ActivityFetchDispatcherFactory implements Factory<ActivityFetchDispatcher> {
    private final Provider<IUser> loginManagerProvider;
    private final Provider<DeepLinkProxy> deepLinkProxyProvider;

    /**
     * The providers are only stored here; nothing is resolved until get is called.
     */
    public ActivityFetchDispatcherFactory(Provider<IUser> loginManagerProvider, Provider<DeepLinkProxy> deepLinkProxyProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.deepLinkProxyProvider = deepLinkProxyProvider;
    }

    @Override
    public ActivityFetchDispatcher get() {
        return newActivityFetchDispatcher();
    }

    /**
     * Each call creates a new ActivityFetchDispatcher from the current User and DeepLinkProxy
     * providers, and nothing is reused between calls.
     */
    public ActivityFetchDispatcher newActivityFetchDispatcher() {
        // The IUser value is passed first and the proxy second.
        return new ActivityFetchDispatcher(loginManagerProvider.get(), deepLinkProxyProvider.get());
    }

    /**
     * Each call returns a new factory, because each factory holds its own providers.
     */
    public static ActivityFetchDispatcherFactory create(Provider<IUser> loginManagerProvider, Provider<DeepLinkProxy> deepLinkProxyProvider) {
        return new ActivityFetchDispatcherFactory(loginManagerProvider, deepLinkProxyProvider);
    }
}
