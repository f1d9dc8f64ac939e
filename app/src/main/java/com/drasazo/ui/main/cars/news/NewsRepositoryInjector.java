package com.drasazo.ui.main.cars.news;

import com.drasazo.core.IUser;

public final class NewsRepositoryInjector {
  /**
   * Stores the IUser in loginManager. setNewsSource below stores the repository in repo.
   */
  public static void setRemoteSource(NewsToolsPresenter presenter, IUser remoteSource) {
    presenter.loginManager = remoteSource;
  }

  public static void setNewsSource(NewsToolsPresenter presenter, NewsRepository newsSource) {
    presenter.repo = newsSource;
  }
}
