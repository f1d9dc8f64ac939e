/*
 * Writes the NewsRepository into CommentReportPresenter's repo field, replacing any earlier one.
 */
package com.drasazo.ui.main.cars.news.comment;

import com.drasazo.ui.main.cars.news.NewsRepository;

public final class CommentReportPresenterInjector {
  public static void setNewsSource(CommentReportPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }
}
