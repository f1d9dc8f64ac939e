/*
 * Declares an AndroidInjector for HomeMapFragment, with an abstract Builder extending
 * AndroidInjector.Builder typed to that fragment.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeMapFragment;

public abstract class HomeMapFragmentModule {

    public interface HomeMapFragmentSubcomponent extends dagger.android.AndroidInjector<HomeMapFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeMapFragment> {
        }
    }
}
