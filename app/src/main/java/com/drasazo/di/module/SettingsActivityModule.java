/*
 * Declares an AndroidInjector for SettingsActivity; the nested abstract Builder extends
 * AndroidInjector.Builder typed to that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.user.SettingsActivity;

public abstract class SettingsActivityModule {

    public interface SettingsActivitySubcomponent extends dagger.android.AndroidInjector<SettingsActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingsActivity> {
        }
    }
}
