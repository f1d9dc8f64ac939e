/*
 * Builds MineDispatcher objects from two held providers, one for IUser and one for DeepLinkProxy.
 * get() and newMineDispatcher() both return a new dispatcher on each call, and create() only wraps
 * the constructor.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

import com.drasazo.core.IUser;
import com.drasazo.deeplink.DeepLinkProxy;

import javax.inject.Provider;

public final class MineDispatcherFactory implements Factory<MineDispatcher> {
    /**
     * Kept as a provider and read again on each build, so every dispatcher gets the IUser the
     * provider returns at that moment.
     */
    private final Provider<IUser> loginManagerProvider;
    private final Provider<DeepLinkProxy> deepLinkProxyProvider;

    public MineDispatcherFactory(Provider<IUser> loginManagerProvider, Provider<DeepLinkProxy> deepLinkProxyProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.deepLinkProxyProvider = deepLinkProxyProvider;
    }

    @Override
    public MineDispatcher get() {
        return newMineDispatcher();
    }

    /**
     * Builds a new MineDispatcher per call. User is fetched before DeepLinkProxy, matching the
     * constructor's argument order.
     */
    public MineDispatcher newMineDispatcher() {
        return new MineDispatcher(loginManagerProvider.get(), deepLinkProxyProvider.get());
    }

    /**
     * Static counterpart of the constructor; it adds no caching or checks.
     */
    public static MineDispatcherFactory create(Provider<IUser> loginManagerProvider, Provider<DeepLinkProxy> deepLinkProxyProvider) {
        return new MineDispatcherFactory(loginManagerProvider, deepLinkProxyProvider);
    }
}
