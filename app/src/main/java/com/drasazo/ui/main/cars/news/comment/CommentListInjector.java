package com.drasazo.ui.main.cars.news.comment;

import com.drasazo.core.User;
import com.drasazo.ui.main.cars.news.NewsRepository;

public final class CommentListInjector {
  public static void setNewsSource(NewsInputPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }

  /**
   * setRepository writes the User into loginManager, and setNewsSource writes repo.
   */
  public static void setRepository(NewsInputPresenter presenter, User repository) {
    presenter.loginManager = repository;
  }
}
