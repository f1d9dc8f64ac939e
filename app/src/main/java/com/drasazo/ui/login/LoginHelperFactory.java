package com.drasazo.ui.login;

import android.content.Context;

/**
 * No caching: every get() constructs a fresh LoginPresenter.
 */
public final class LoginHelperFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<LoginRepository> helperProvider;

    public LoginHelperFactory(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<LoginRepository> helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * Context goes in through the constructor; repository is set only after the constructor
     * returns.
     */
    public LoginPresenter get() {
        LoginPresenter instance = new LoginPresenter(contextProvider.b());
        LoginHelperInjector.injectHelper(instance, helperProvider.b());
        return instance;
    }

    public static LoginHelperFactory create(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<LoginRepository> helperProvider) {
        return new LoginHelperFactory(contextProvider, helperProvider);
    }
}
