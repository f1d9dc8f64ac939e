/*
 * Dagger factory that hands out a new FallbackDispatcher on every get(), while create() returns
 * one shared factory.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class FallbackDispatcherFactory implements Factory<FallbackDispatcher> {
    /**
     * Shared by every create() call; the factory keeps no state, so one object serves them all.
     */
    private static final FallbackDispatcherFactory instance = new FallbackDispatcherFactory();

    public FallbackDispatcherFactory() {
    }

    @Override
    public FallbackDispatcher get() {
        return newFallbackDispatcher();
    }

    public FallbackDispatcher newFallbackDispatcher() {
        return new FallbackDispatcher();
    }

    public static FallbackDispatcherFactory create() {
        return instance;
    }
}
