package com.drasazo.ui.main.cars.news.comment;

public final class NewsInputInjector {
  /**
   * Stores the NearMapContract presenter in the mNewsInputPresenter field of NewsInputActivity.
   */
  public static void setInputListener(NewsInputActivity activity, NearMapContract.NewsInputContractPresenter presenter) {
    activity.mNewsInputPresenter = presenter;
  }
}
