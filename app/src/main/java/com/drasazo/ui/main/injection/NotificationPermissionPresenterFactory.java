/*
 * Dagger factory that builds each NotificationPermissionPresenter around a
 * NotificationPermissionFragment taken from fragmentProvider. Every get() yields a new presenter
 * tied to whatever fragment that provider returns at the call. The fragment has to be resolvable
 * when get() runs, not when the factory is created.
 */
package com.drasazo.ui.main.injection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPermissionPresenterFactory implements Factory<NotificationPermissionPresenter> {
    private final Provider<NotificationPermissionFragment> fragmentProvider;

    public NotificationPermissionPresenterFactory(Provider<NotificationPermissionFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NotificationPermissionPresenter get() {
        return new NotificationPermissionPresenter(fragmentProvider.get());
    }

    public static NotificationPermissionPresenterFactory create(Provider<NotificationPermissionFragment> fragmentProvider) {
        return new NotificationPermissionPresenterFactory(fragmentProvider);
    }
}
