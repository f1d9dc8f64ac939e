package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsListFragment;

public abstract class NewsFragmentModule {

    public interface NewsFragmentSubcomponent extends a.a.b_2<NewsListFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NewsFragmentBuilder extends a.a.b_2.a_2<NewsListFragment> {
        }
    }
}
