/*
 * Dagger factory that creates a new NewsRepository for each get() call from the Context provider.
 * It keeps no state beyond that stored provider.
 */
package com.drasazo.ui.main.cars.news;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<Context> contextProvider;

  public NewsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsRepository get() {
    return new NewsRepository(contextProvider.get());
  }

  public static NewsRepositoryFactory create(Provider<Context> contextProvider) {
    return new NewsRepositoryFactory(contextProvider);
  }
}
