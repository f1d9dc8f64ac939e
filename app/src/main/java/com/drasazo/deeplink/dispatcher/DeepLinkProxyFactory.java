/*
 * Creates a DeepLinkProxy in two steps: it constructs the proxy around the activity from its
 * provider, then sets its router through DeepLinkProxyInjector. Each get() yields a new proxy, and
 * both dependencies are pulled again from their providers.
 */
package com.drasazo.deeplink.dispatcher;

import com.drasazo.core.IRouter;
import com.drasazo.deeplink.DeepLinkActivity;
import com.drasazo.deeplink.DeepLinkProxyInjector;
import com.drasazo.deeplink.DeepLinkProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkProxyFactory implements Factory<DeepLinkProxy> {
    private final Provider<DeepLinkActivity> activityProvider;
    private final Provider<IRouter> routerManagerProvider;

    public DeepLinkProxyFactory(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> routerManagerProvider) {
        this.activityProvider = activityProvider;
        this.routerManagerProvider = routerManagerProvider;
    }

    @Override
    public DeepLinkProxy get() {
        return createDeepLinkProxy();
    }

    /**
     * The router is set only after construction, so the DeepLinkProxy constructor runs before its
     * router is assigned and cannot rely on it.
     */
    public DeepLinkProxy createDeepLinkProxy() {
        DeepLinkProxy linkProxy = new DeepLinkProxy(activityProvider.get());
        DeepLinkProxyInjector.injectRouterManager(linkProxy, routerManagerProvider.get());
        return linkProxy;
    }

    public static DeepLinkProxyFactory create(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> routerManagerProvider) {
        return new DeepLinkProxyFactory(activityProvider, routerManagerProvider);
    }
}
