/*
 * Declares the AndroidInjector subcomponent for NewsToolsFragment together with an empty
 * AndroidInjector.Builder subclass.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsToolsFragment;

public abstract class NewsToolsFragmentModule {

    public interface NewsToolsFragmentSubcomponent extends dagger.android.AndroidInjector<NewsToolsFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsToolsFragment> {
        }
    }
}
