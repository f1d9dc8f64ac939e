package com.drasazo.ui.main.cars.news;

import com.drasazo.core.IUser;

public final class NewsToolsPresenterInjector {
  /**
   * Stores the IUser in loginManager. setNewsSource below stores the repository in repo.
   */
  public static void setLoginManager(NewsToolsPresenter presenter, IUser loginManager) {
    presenter.loginManager = loginManager;
  }

  public static void setNewsSource(NewsToolsPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }
}
