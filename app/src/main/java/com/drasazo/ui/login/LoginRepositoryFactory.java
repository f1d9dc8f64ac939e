/*
 * Supplies LoginRepository objects for Dagger. get() calls the instance create(), which builds the
 * repository from the provider's Context and then sets its userManager from the IUser provider
 * through LoginRepositoryInjector. The static create() only wraps both providers in a new factory.
 */
package com.drasazo.ui.login;

import android.content.Context;

import com.drasazo.core.IUser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new LoginRepository.
 */
public final class LoginRepositoryFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<IUser> userManagerProvider;

    public LoginRepositoryFactory(
            Provider<Context> contextProvider, Provider<IUser> userManagerProvider) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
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
        // Until this runs, reading the lateinit userManager throws, and the success path of
        // login() reads it.
        LoginRepositoryInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

    public static LoginRepositoryFactory create(
            Provider<Context> contextProvider, Provider<IUser> userManagerProvider) {
        return new LoginRepositoryFactory(contextProvider, userManagerProvider);
    }
}
