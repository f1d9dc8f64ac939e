package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ReceiverFactory implements Factory<NewsDispatcher> {
    private final Provider<DeepLinkProxy> handlerProvider;

    public ReceiverFactory(Provider<DeepLinkProxy> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public NewsDispatcher get() {
        return newProcessor();
    }

    /**
     * Builds a new NewsDispatcher on every call from the current DeepLinkProxy; this factory
     * caches nothing.
     */
    public NewsDispatcher newProcessor() {
        return new NewsDispatcher(handlerProvider.get());
    }

    public static ReceiverFactory create(Provider<DeepLinkProxy> handlerProvider) {
        return new ReceiverFactory(handlerProvider);
    }
}
