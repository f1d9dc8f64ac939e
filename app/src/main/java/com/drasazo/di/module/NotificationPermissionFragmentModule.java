/*
 * Declares an AndroidInjector for NotificationPermissionFragment, whose nested abstract Builder
 * extends AndroidInjector.Builder so the fragment instance can be seeded before building.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.injection.NotificationPermissionFragment;

public abstract class NotificationPermissionFragmentModule {

    public interface NotificationPermissionFragmentSubcomponent extends dagger.android.AndroidInjector<NotificationPermissionFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NotificationPermissionFragment> {
        }
    }
}
