package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.User;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory {
    private final Provider<User> coreProvider;
    private final Provider<DeepLinkProxy> routerProvider;

    public ProcessorFactory(Provider<User> coreProvider, Provider<DeepLinkProxy> routerProvider) {
        this.coreProvider = coreProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return newActivity();
    }

    /**
     * Builds a new MineDispatcher per call. User is fetched before DeepLinkProxy, matching the
     * constructor's argument order.
     */
    public MineDispatcher newActivity() {
        return new MineDispatcher(coreProvider.get(), routerProvider.get());
    }

    public static ProcessorFactory create(Provider<User> coreProvider, Provider<DeepLinkProxy> routerProvider) {
        return new ProcessorFactory(coreProvider, routerProvider);
    }
}
