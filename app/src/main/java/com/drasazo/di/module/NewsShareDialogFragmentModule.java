/*
 * Declares the NewsShareDialogFragment AndroidInjector subcomponent; its nested builder adds
 * nothing to AndroidInjector.Builder.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsShareDialogFragment;

public abstract class NewsShareDialogFragmentModule {

    public interface NewsShareDialogFragmentSubcomponent extends dagger.android.AndroidInjector<NewsShareDialogFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsShareDialogFragment> {
        }
    }
}
