package com.drasazo.ui.main.cars.news;

import com.drasazo.data.local.LocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProgramsPresenter with no constructor arguments, then sets repo and localData. Each get()
 * gives a new one.
 */
public final class NewsStoreFactory implements Factory<ProgramsPresenter> {
  private final Provider<NewsRepository> repositoryProvider;
  private final Provider<LocalData> localDataProvider;

  public NewsStoreFactory(Provider<NewsRepository> repositoryProvider,
                          Provider<LocalData> localDataProvider) {
    this.repositoryProvider = repositoryProvider;

    this.localDataProvider = localDataProvider;
  }

  @Override
  public ProgramsPresenter get() {
    ProgramsPresenter programsPresenter = new ProgramsPresenter();

    // Both fields are set after construction, so ProgramsPresenter's constructor never sees them.
    NewsStoreInjector.setNewsSource(programsPresenter, repositoryProvider.get());
    NewsStoreInjector.setLocalStore(programsPresenter, localDataProvider.get());

    return programsPresenter;
  }

  public static NewsStoreFactory create(Provider<NewsRepository> repositoryProvider,
                                        Provider<LocalData> localDataProvider) {
    return new NewsStoreFactory(repositoryProvider, localDataProvider);
  }
}
