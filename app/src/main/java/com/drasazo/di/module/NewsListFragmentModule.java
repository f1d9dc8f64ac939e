/*
 * Declares an AndroidInjector for NewsListFragment, with a nested abstract Builder extending
 * AndroidInjector.Builder for that fragment.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsListFragment;

public abstract class NewsListFragmentModule {

    public interface NewsListFragmentSubcomponent extends dagger.android.AndroidInjector<NewsListFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsListFragment> {
        }
    }
}
