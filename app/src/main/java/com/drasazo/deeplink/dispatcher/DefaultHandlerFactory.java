package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class DefaultHandlerFactory implements Factory<ValidateDispatcher> {
    /**
     * Shared instance of a stateless factory; each get() still creates a separate
     * ValidateDispatcher.
     */
    private static final DefaultHandlerFactory instance = new DefaultHandlerFactory();

    public DefaultHandlerFactory() {

    }

    @Override
    public ValidateDispatcher get() {
        return newInstance();
    }

    public ValidateDispatcher newInstance() {
        return new ValidateDispatcher();
    }

    public static DefaultHandlerFactory create() {
        return instance;
    }
}
