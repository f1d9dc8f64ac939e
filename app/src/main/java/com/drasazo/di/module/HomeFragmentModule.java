/*
 * Declares an AndroidInjector for HomeFragment; its abstract Builder inherits
 * AndroidInjector.Builder's seeding and build steps.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.home.HomeFragment;

public abstract class HomeFragmentModule {

    public interface HomeFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {
        }
    }
}
