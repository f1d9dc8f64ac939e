/*
 * Declares an AndroidInjector for LoginActivity; its abstract Builder inherits
 * AndroidInjector.Builder's seeding and build steps.
 */
package com.drasazo.di.module;

import com.drasazo.ui.login.LoginActivity;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends dagger.android.AndroidInjector<LoginActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<LoginActivity> {
        }
    }
}
