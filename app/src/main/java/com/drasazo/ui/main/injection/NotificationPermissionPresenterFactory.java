package com.drasazo.ui.main.injection;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the fragment provider again and wraps its result in a new
 * NotificationPermissionPresenter. Nothing is cached here.
 */
public final class NotificationPermissionPresenterFactory implements Factory<NotificationPermissionPresenter> {
    private final Provider<NotificationPermissionFragment> sourceProvider;

    public NotificationPermissionPresenterFactory(Provider<NotificationPermissionFragment> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NotificationPermissionPresenter get() {
        return new NotificationPermissionPresenter(sourceProvider.get());
    }

    public static NotificationPermissionPresenterFactory create(Provider<NotificationPermissionFragment> sourceProvider) {
        return new NotificationPermissionPresenterFactory(sourceProvider);
    }
}
