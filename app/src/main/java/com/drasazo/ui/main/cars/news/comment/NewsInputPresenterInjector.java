package com.drasazo.ui.main.cars.news.comment;

import com.drasazo.core.IUser;
import com.drasazo.ui.main.cars.news.NewsRepository;

public final class NewsInputPresenterInjector {
  public static void setNewsSource(NewsInputPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }

  /**
   * setLoginManager writes the IUser into loginManager, and setNewsSource writes repo.
   */
  public static void setLoginManager(NewsInputPresenter presenter, IUser loginManager) {
    presenter.loginManager = loginManager;
  }
}
