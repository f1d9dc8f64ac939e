/*
 * Stores the given presenter in SearchActivity.presenter and does nothing else.
 */
package com.drasazo.ui.search;

public final class SearchActivityInjector {
  public static void injectPresenter(SearchActivity instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
