package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsToolsFragment;

public abstract class NewsDetailFragmentModule {

    public interface NewsDetailFragmentSubcomponent extends a.a.b_2<NewsToolsFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NewsDetailFragmentBuilder extends a.a.b_2.a_2<NewsToolsFragment> {
        }
    }
}
