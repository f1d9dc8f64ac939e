/*
 * Dagger factory for HomeDispatcher that keeps a single DeepLinkProxy provider. get delegates to
 * newHomeDispatcher, and create wraps a provider in a new factory.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class HomeDispatcherFactory implements Factory<HomeDispatcher> {
    private final Provider<DeepLinkProxy> deepLinkProxyProvider;

    public HomeDispatcherFactory(Provider<DeepLinkProxy> deepLinkProxyProvider) {
        // The provider is stored, not called, so no proxy is built until get runs.
        this.deepLinkProxyProvider = deepLinkProxyProvider;
    }

    @Override
    public HomeDispatcher get() {
        return newHomeDispatcher();
    }

    /**
     * Each call creates a new HomeDispatcher around whatever DeepLinkProxy the provider yields at
     * that moment.
     */
    public HomeDispatcher newHomeDispatcher() {
        return new HomeDispatcher(deepLinkProxyProvider.get());
    }

    /**
     * A new factory is returned on each call because the factory holds a provider.
     */
    public static HomeDispatcherFactory create(Provider<DeepLinkProxy> deepLinkProxyProvider) {
        return new HomeDispatcherFactory(deepLinkProxyProvider);
    }
}
