package com.drasazo.ui.main.cars.news;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NewsRepository. Nothing is cached here, so each get() yields a separate
 * repository.
 */
public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<Context> sourceProvider;

  public NewsRepositoryFactory(Provider<Context> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NewsRepository get() {
    return new NewsRepository(sourceProvider.get());
  }

  public static NewsRepositoryFactory create(Provider<Context> sourceProvider) {
    return new NewsRepositoryFactory(sourceProvider);
  }
}
