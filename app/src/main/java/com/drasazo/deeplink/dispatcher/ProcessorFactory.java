package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.IUser;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory<MineDispatcher> {
    private final Provider<IUser> coreProvider;
    private final Provider<DeepLinkProxy> routerProvider;

    public ProcessorFactory(Provider<IUser> coreProvider, Provider<DeepLinkProxy> routerProvider) {
        this.coreProvider = coreProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public MineDispatcher get() {
        return newActivity();
    }

    /**
     * Builds a new MineDispatcher per call. User is fetched before DeepLinkProxy, matching the
     * constructor's argument order.
     */
    public MineDispatcher newActivity() {
        return new MineDispatcher(coreProvider.get(), routerProvider.get());
    }

    public static ProcessorFactory create(Provider<IUser> coreProvider, Provider<DeepLinkProxy> routerProvider) {
        return new ProcessorFactory(coreProvider, routerProvider);
    }
}
