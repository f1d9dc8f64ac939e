/*
 * Stores a NewsRepository in NewsListPresenter's repo field and an ILocalData in its localData
 * field.
 */
package com.drasazo.ui.main.cars.news;

import com.drasazo.data.local.ILocalData;

public final class NewsListPresenterInjector {
  public static void setNewsSource(NewsListPresenter presenter, NewsRepository repo) {
    presenter.repo = repo;
  }

  public static void setLocalData(NewsListPresenter presenter, ILocalData localData) {
    presenter.localData = localData;
  }
}
