package com.drasazo.ui.login;

import android.content.Context;

import com.drasazo.core.IUser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new LoginRepository.
 */
public final class LoginHelperFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<IUser> sessionProvider;

    public LoginHelperFactory(
            Provider<Context> contextProvider, Provider<IUser> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * userManager is injected after the constructor, so the constructor cannot use it.
     */
    public LoginRepository create() {
        LoginRepository instance = new LoginRepository(contextProvider.get());
        LoginSessionInjector.injectSession(instance, sessionProvider.get());
        return instance;
    }

    public static LoginHelperFactory create(
            Provider<Context> contextProvider, Provider<IUser> sessionProvider) {
        return new LoginHelperFactory(contextProvider, sessionProvider);
    }
}
