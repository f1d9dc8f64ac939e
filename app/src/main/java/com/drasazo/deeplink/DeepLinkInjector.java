package com.drasazo.deeplink;

public final class DeepLinkInjector {
    /**
     * Plain field assignment with no null check, so a null handler is stored as is.
     */
    public static void injectDispatcher(DeepLinkActivity linkActivity, DeepLinkRouter handler) {
        linkActivity.router = handler;
    }
}
