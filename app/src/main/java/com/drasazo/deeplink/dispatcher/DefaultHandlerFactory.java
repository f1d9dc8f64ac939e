package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class DefaultHandlerFactory implements Factory {
    /**
     * The factory holds no state, so one shared instance serves every caller. get() still returns
     * a new FallbackDispatcher each time.
     */
    private static final DefaultHandlerFactory instance = new DefaultHandlerFactory();

    public DefaultHandlerFactory() {
    }

    @Override
    public Object get() {
        return newHandler();
    }

    public FallbackDispatcher newHandler() {
        return new FallbackDispatcher();
    }

    public static DefaultHandlerFactory getInstance() {
        return instance;
    }
}
