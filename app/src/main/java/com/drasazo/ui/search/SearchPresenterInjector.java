/*
 * Writes the repository into SearchPresenter.searchRepo; SearchPresenterFactory calls it after
 * construction.
 */
package com.drasazo.ui.search;

public final class SearchPresenterInjector {
  public static void setModel(SearchPresenter instance, SearchRepository model) {
    instance.searchRepo = model;
  }
}
