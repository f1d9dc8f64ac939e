/*
 * Declares an AndroidInjector for SearchActivity; its abstract Builder inherits
 * AndroidInjector.Builder's seeding and build steps.
 */
package com.drasazo.di.module;

import com.drasazo.ui.search.SearchActivity;

public abstract class SearchActivityModule {

    public interface SearchActivitySubcomponent extends dagger.android.AndroidInjector<SearchActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SearchActivity> {
        }
    }
}
