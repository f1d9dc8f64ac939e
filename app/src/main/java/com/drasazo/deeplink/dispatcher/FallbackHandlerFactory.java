package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class FallbackHandlerFactory implements Factory<FallbackDispatcher> {
    /**
     * The factory holds no state, so one shared instance serves every caller. get() still returns
     * a new FallbackDispatcher each time.
     */
    private static final FallbackHandlerFactory instance = new FallbackHandlerFactory();

    public FallbackHandlerFactory() {
    }

    @Override
    public FallbackDispatcher get() {
        return newFallbackDispatcher();
    }

    public FallbackDispatcher newFallbackDispatcher() {
        return new FallbackDispatcher();
    }

    public static FallbackHandlerFactory create() {
        return instance;
    }
}
