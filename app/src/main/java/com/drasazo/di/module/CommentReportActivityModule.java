/*
 * Declares an AndroidInjector for CommentReportActivity; the nested abstract Builder extends
 * AndroidInjector.Builder, typed to that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.news.comment.CommentReportActivity;

public abstract class CommentReportActivityModule {

    public interface CommentReportActivitySubcomponent extends dagger.android.AndroidInjector<CommentReportActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<CommentReportActivity> {
        }
    }
}
