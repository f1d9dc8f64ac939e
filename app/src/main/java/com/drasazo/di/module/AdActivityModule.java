/*
 * Declares an AndroidInjector for AdActivity; its abstract Builder inherits
 * AndroidInjector.Builder's seeding and build steps.
 */
package com.drasazo.di.module;

import com.drasazo.ui.splash.AdActivity;

public abstract class AdActivityModule {

    public interface AdActivitySubcomponent extends dagger.android.AndroidInjector<AdActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AdActivity> {
        }
    }
}
