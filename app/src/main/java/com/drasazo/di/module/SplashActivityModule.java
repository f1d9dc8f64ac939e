/*
 * Declares an AndroidInjector for SplashActivity; its abstract Builder inherits
 * AndroidInjector.Builder's seeding and build steps.
 */
package com.drasazo.di.module;

import com.drasazo.ui.splash.SplashActivity;

public abstract class SplashActivityModule {

    public interface SplashActivitySubcomponent extends dagger.android.AndroidInjector<SplashActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashActivity> {
        }
    }
}
