/*
 * Dagger factory for NewsListPresenter. get() constructs the presenter with the current Context,
 * then sets its news source and local data store through NewsListPresenterInjector. The providers
 * stay unresolved until get(), so each call builds a fresh presenter and asks every provider
 * again.
 */
package com.drasazo.ui.main.cars.news;

import android.content.Context;

import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NewsRepository> repositoryProvider;
  private final Provider<ILocalData> localDataProvider;

  public NewsListPresenterFactory(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider,
                         Provider<ILocalData> localDataProvider) {
    this.contextProvider = contextProvider;

    this.repositoryProvider = repositoryProvider;

    this.localDataProvider = localDataProvider;
  }

  @Override
  public NewsListPresenter get() {
    NewsListPresenter newsListPresenter = new NewsListPresenter(contextProvider.get());

    // The NewsRepository is passed in as the news source; both setters run after construction, so
    // neither value is available inside the constructor.
    NewsListPresenterInjector.setNewsSource(newsListPresenter, repositoryProvider.get());
    NewsListPresenterInjector.setLocalData(newsListPresenter, localDataProvider.get());

    return newsListPresenter;
  }

  public static NewsListPresenterFactory create(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider,
                                       Provider<ILocalData> localDataProvider) {
    // Only stores the three providers.
    return new NewsListPresenterFactory(contextProvider, repositoryProvider, localDataProvider);
  }
}
