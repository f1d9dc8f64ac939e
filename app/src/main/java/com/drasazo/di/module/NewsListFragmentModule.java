package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.NewsShareDialogFragment;

public abstract class NewsListFragmentModule {

    public interface NewsListFragmentSubcomponent extends a.a.b_2<NewsShareDialogFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NewsListFragmentBuilder extends a.a.b_2.a_2<NewsShareDialogFragment> {
        }
    }
}
