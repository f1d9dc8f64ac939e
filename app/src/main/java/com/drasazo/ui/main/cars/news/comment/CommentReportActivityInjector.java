/*
 * Assigns the given presenter to the activity's presenter field, replacing any earlier one.
 */
package com.drasazo.ui.main.cars.news.comment;

public final class CommentReportActivityInjector {
  public static void injectPresenter(CommentReportActivity activity, CommentReportContract.Presenter presenter) {
    activity.presenter = presenter;
  }
}
