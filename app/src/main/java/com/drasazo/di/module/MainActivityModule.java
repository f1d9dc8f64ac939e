/*
 * Declares an AndroidInjector for MainActivity, with an abstract Builder extending
 * AndroidInjector.Builder typed to MainActivity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.MainActivity;

public abstract class MainActivityModule {

    public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MainActivity> {
        }
    }
}
