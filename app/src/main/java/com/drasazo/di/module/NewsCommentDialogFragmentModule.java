/*
 * Declares the AndroidInjector subcomponent type for NewsCommentDialogFragment, with a builder
 * that only extends AndroidInjector.Builder.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.NewsCommentDialogFragment;

public abstract class NewsCommentDialogFragmentModule {

    public interface NewsCommentDialogFragmentSubcomponent extends dagger.android.AndroidInjector<NewsCommentDialogFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsCommentDialogFragment> {
        }
    }
}
