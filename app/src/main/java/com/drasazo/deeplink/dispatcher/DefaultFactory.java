package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class DefaultFactory implements Factory<HomeDispatcher> {
    private final Provider<DeepLinkProxy> deepLinkProxyProvider;

    public DefaultFactory(Provider<DeepLinkProxy> deepLinkProxyProvider) {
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

    public static DefaultFactory create(Provider<DeepLinkProxy> deepLinkProxyProvider) {
        return new DefaultFactory(deepLinkProxyProvider);
    }
}
