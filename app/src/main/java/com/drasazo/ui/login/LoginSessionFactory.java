package com.drasazo.ui.login;

import android.content.Context;

import com.drasazo.core.User;

/**
 * Each get() returns a new LoginRepository.
 */
public final class LoginSessionFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<User> sessionProvider;

    public LoginSessionFactory(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<User> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * userManager is injected after the constructor, so the constructor cannot use it.
     */
    public LoginRepository get() {
        LoginRepository instance = new LoginRepository(contextProvider.b());
        LoginSessionInjector.injectSession(instance, sessionProvider.b());
        return instance;
    }

    public static LoginSessionFactory create(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<User> sessionProvider) {
        return new LoginSessionFactory(contextProvider, sessionProvider);
    }
}
