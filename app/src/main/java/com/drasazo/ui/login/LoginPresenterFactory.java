/*
 * Builds LoginPresenter objects for Dagger. get() delegates to the instance create(), which takes
 * a Context and a LoginRepository from the two providers. It constructs the presenter with the
 * Context and then passes the repository through LoginPresenterInjector. The static create() only
 * wraps the two providers in a new factory.
 */
package com.drasazo.ui.login;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * No caching: every get() constructs a fresh LoginPresenter.
 */
public final class LoginPresenterFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<LoginRepository> repositoryProvider;

    public LoginPresenterFactory(
            Provider<Context> contextProvider, Provider<LoginRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns Object because the raw Factory type is implemented, so callers must cast the result
     * to LoginPresenter.
     */
    @Override
    public Object get() {
        return create();
    }

    /**
     * Context goes in through the constructor; repository is set only after the constructor
     * returns.
     */
    public LoginPresenter create() {
        LoginPresenter instance = new LoginPresenter(contextProvider.get());
        LoginPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static LoginPresenterFactory create(
            Provider<Context> contextProvider, Provider<LoginRepository> repositoryProvider) {
        return new LoginPresenterFactory(contextProvider, repositoryProvider);
    }
}
