package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.NewsCommentDialogFragment;

public abstract class NewsCommentFragmentModule {

    public interface NewsCommentFragmentSubcomponent extends a.a.b_2<NewsCommentDialogFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NewsCommentFragmentBuilder extends a.a.b_2.a_2<NewsCommentDialogFragment> {
        }
    }
}
