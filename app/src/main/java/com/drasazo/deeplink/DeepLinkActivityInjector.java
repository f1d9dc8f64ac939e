package com.drasazo.deeplink;

public final class DeepLinkActivityInjector {
    /**
     * Plain field assignment with no null check, so a null router is stored as is.
     */
    public static void injectRouter(DeepLinkActivity linkActivity, DeepLinkRouter router) {
        linkActivity.router = router;
    }
}
