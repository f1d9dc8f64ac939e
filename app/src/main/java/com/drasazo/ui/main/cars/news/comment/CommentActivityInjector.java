package com.drasazo.ui.main.cars.news.comment;

public final class CommentActivityInjector {
  /**
   * Stores the report presenter in CommentReportActivity's presenter field.
   */
  public static void setReportListener(CommentReportActivity activity, CommentReportContract.Presenter presenter) {
    activity.presenter = presenter;
  }
}
