package com.drasazo.ui.main.cars.news;

public final class NewsDetailInjector {
  /**
   * Stores the presenter in the mNewsToolsPresenter field of NewsToolsFragment.
   */
  public static void setDetailListener(NewsToolsFragment fragment, NewsToolsContract.Presenter presenter) {
    fragment.mNewsToolsPresenter = presenter;
  }
}
