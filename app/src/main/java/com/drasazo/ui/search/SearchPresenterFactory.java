/*
 * Produces a SearchPresenter whose constructor gets a Context; SearchPresenterInjector.setModel
 * then fills its searchRepo field from the repository provider. get and the instance create build
 * a new presenter each time, while the static create returns a new factory.
 */
package com.drasazo.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public SearchPresenterFactory(Provider<Context> contextProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * searchRepo is still unset while the constructor runs.
   */
  public SearchPresenter create() {
    SearchPresenter instance = new SearchPresenter(contextProvider.get());
    SearchPresenterInjector.setModel(instance, repositoryProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(Provider<Context> contextProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SearchPresenterFactory(contextProvider, repositoryProvider);
  }
}
