/*
 * Stores a NewsRepository in ProgramsPresenter's repo field and an ILocalData in its localData
 * field.
 */
package com.drasazo.ui.main.cars.news;

import com.drasazo.data.local.ILocalData;

public final class ProgramsPresenterInjector {
  public static void setNewsSource(ProgramsPresenter presenter, NewsRepository repo) {
    presenter.repo = repo;
  }

  public static void setLocalStore(ProgramsPresenter presenter, ILocalData localDataSource) {
    presenter.localData = localDataSource;
  }
}
