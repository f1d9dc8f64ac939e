package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.CommentReportActivity;

public abstract class CommentReportActivityModule {

    public interface CommentReportActivitySubcomponent extends a.a.b_2<CommentReportActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class CommentReportActivityBuilder extends a.a.b_2.a_2<CommentReportActivity> {
        }
    }
}
