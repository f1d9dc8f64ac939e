/*
 * Hands out new ValidateDispatcher instances, which need no dependencies.
 */
package com.drasazo.deeplink.dispatcher;

import dagger.internal.Factory;

public final class ValidateDispatcherFactory implements Factory<ValidateDispatcher> {
    /**
     * One shared factory is enough because it holds no state; create() returns it, while get()
     * still builds a new dispatcher on every call.
     */
    private static final ValidateDispatcherFactory instance = new ValidateDispatcherFactory();

    public ValidateDispatcherFactory() {

    }

    @Override
    public ValidateDispatcher get() {
        return newInstance();
    }

    public ValidateDispatcher newInstance() {
        return new ValidateDispatcher();
    }

    public static ValidateDispatcherFactory create() {
        return instance;
    }
}
