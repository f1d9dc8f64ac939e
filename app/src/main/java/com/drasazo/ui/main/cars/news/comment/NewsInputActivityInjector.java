package com.drasazo.ui.main.cars.news.comment;

public final class NewsInputActivityInjector {
  /**
   * Stores the presenter in the mNewsInputPresenter field of NewsInputActivity.
   */
  public static void injectPresenter(NewsInputActivity activity, NewsInputContract.Presenter presenter) {
    activity.mNewsInputPresenter = presenter;
  }
}
