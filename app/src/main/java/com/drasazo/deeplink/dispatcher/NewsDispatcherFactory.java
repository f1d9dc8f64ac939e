/*
 * Builds NewsDispatcher objects from a single DeepLinkProxy provider. get() forwards to
 * newNewsDispatcher(), which reads the provider on every call, and create() only wraps the
 * constructor.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class NewsDispatcherFactory implements Factory<NewsDispatcher> {
    /**
     * Only the provider is stored; no proxy is fetched until a dispatcher is built.
     */
    private final Provider<DeepLinkProxy> deepLinkProxyProvider;

    public NewsDispatcherFactory(Provider<DeepLinkProxy> deepLinkProxyProvider) {
        this.deepLinkProxyProvider = deepLinkProxyProvider;
    }

    @Override
    public NewsDispatcher get() {
        return newNewsDispatcher();
    }

    /**
     * Builds a new NewsDispatcher on every call from the current DeepLinkProxy; this factory
     * caches nothing.
     */
    public NewsDispatcher newNewsDispatcher() {
        return new NewsDispatcher(deepLinkProxyProvider.get());
    }

    public static NewsDispatcherFactory create(Provider<DeepLinkProxy> deepLinkProxyProvider) {
        return new NewsDispatcherFactory(deepLinkProxyProvider);
    }
}
