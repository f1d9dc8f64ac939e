package com.drasazo.deeplink;

import com.drasazo.core.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkFactory implements Factory {
    private final Provider<DeepLinkActivity> activityProvider;
    private final Provider<IRouter> serviceProvider;

    public DeepLinkFactory(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> serviceProvider) {
        this.activityProvider = activityProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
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

    public static DeepLinkFactory create(Provider<DeepLinkActivity> activityProvider, Provider<IRouter> serviceProvider) {
        return new DeepLinkFactory(activityProvider, serviceProvider);
    }
}
