package com.drasazo.ui.main.cars.news.comment;

import com.drasazo.core.IUser;
import com.drasazo.ui.main.cars.news.NewsRepository;

public final class CommentListInjector {
  public static void setNewsSource(NewsInputPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }

  /**
   * setRepository writes the IUser into loginManager, and setNewsSource writes repo.
   */
  public static void setRepository(NewsInputPresenter presenter, IUser repository) {
    presenter.loginManager = repository;
  }
}
