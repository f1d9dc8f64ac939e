package com.drasazo.deeplink.dispatcher;

import com.drasazo.core.IRouter;
import com.drasazo.deeplink.DeepLinkActivity;
import com.drasazo.deeplink.DeepLinkHandlerInjector;
import com.drasazo.deeplink.DeepLinkProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRouterFactory implements Factory<DeepLinkProxy> {
    private final Provider<DeepLinkActivity> activityProvider;
    private final Provider<IRouter> serviceProvider;

    public DeepLinkRouterFactory(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> serviceProvider) {
        this.activityProvider = activityProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DeepLinkProxy get() {
        return createHandler();
    }

    /**
     * The proxy is constructed first and its routerManager assigned afterwards, so the field is
     * not yet injected while the DeepLinkProxy constructor runs. Every call builds a new proxy and
     * pulls both providers again.
     */
    public DeepLinkProxy createHandler() {
        DeepLinkProxy linkProxy = new DeepLinkProxy(activityProvider.get());
        DeepLinkHandlerInjector.injectService(linkProxy, serviceProvider.get());
        return linkProxy;
    }

    public static DeepLinkRouterFactory create(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> serviceProvider) {
        return new DeepLinkRouterFactory(activityProvider, serviceProvider);
    }
}
