/*
 * Writes the presenter straight into the fragment's mNewsToolsPresenter field, replacing any value
 * already there.
 */
package com.drasazo.ui.main.cars.news;

public final class NewsToolsFragmentInjector {
  public static void injectPresenter(NewsToolsFragment fragment, NewsToolsContract.Presenter presenter) {
    fragment.mNewsToolsPresenter = presenter;
  }
}
