/*
 * Declares an AndroidInjector for HomeSubjectFragment; the nested abstract Builder extends
 * AndroidInjector.Builder so it can seed that fragment.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeSubjectFragment;

public abstract class HomeSubjectFragmentModule {

    public interface HomeSubjectFragmentSubcomponent extends dagger.android.AndroidInjector<HomeSubjectFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeSubjectFragment> {
        }
    }
}
