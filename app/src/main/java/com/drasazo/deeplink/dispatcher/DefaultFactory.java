package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {
    /**
     * Shared instance of a stateless factory; each get() still creates a separate
     * ValidateDispatcher.
     */
    private static final DefaultFactory instance = new DefaultFactory();

    public DefaultFactory() {

    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ValidateDispatcher newInstance() {
        return new ValidateDispatcher();
    }

    public static DefaultFactory getInstance() {
        return instance;
    }
}
