package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.NewsInputActivity;

public abstract class NewsInputActivityModule {

    public interface NewsInputActivitySubcomponent extends a.a.b_2<NewsInputActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NewsInputActivityBuilder extends a.a.b_2.a_2<NewsInputActivity> {
        }
    }
}
