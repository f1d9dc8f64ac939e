package com.drasazo.ui.main.cars.news;

import com.drasazo.core.User;

public final class NewsRepositoryInjector {
  /**
   * Stores the User in loginManager. setNewsSource below stores the repository in repo.
   */
  public static void setRemoteSource(NewsToolsPresenter presenter, User remoteSource) {
    presenter.loginManager = remoteSource;
  }

  public static void setNewsSource(NewsToolsPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }
}
