/*
 * Writes the given IRouter straight into the proxy's routerManager field, with no check.
 */
package com.drasazo.deeplink;

import com.drasazo.core.IRouter;

public final class DeepLinkProxyInjector {
    public static void injectRouterManager(DeepLinkProxy linkProxy, IRouter routerManager) {
        linkProxy.routerManager = routerManager;
    }
}
