package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class DefaultFactory implements Factory<HomeDispatcher> {
    private final Provider<DeepLinkProxy> handlerProvider;

    public DefaultFactory(Provider<DeepLinkProxy> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public HomeDispatcher get() {
        return newReceiver();
    }

    /**
     * Each call creates a new HomeDispatcher around whatever DeepLinkProxy the provider yields at
     * that moment.
     */
    public HomeDispatcher newReceiver() {
        return new HomeDispatcher(handlerProvider.get());
    }

    public static DefaultFactory create(Provider<DeepLinkProxy> handlerProvider) {
        return new DefaultFactory(handlerProvider);
    }
}
