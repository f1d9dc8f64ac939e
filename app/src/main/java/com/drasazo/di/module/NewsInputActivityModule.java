/*
 * Declares an AndroidInjector for NewsInputActivity; its nested abstract Builder extends
 * AndroidInjector.Builder to seed the activity instance.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.NewsInputActivity;

public abstract class NewsInputActivityModule {

    public interface NewsInputActivitySubcomponent extends dagger.android.AndroidInjector<NewsInputActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsInputActivity> {
        }
    }
}
