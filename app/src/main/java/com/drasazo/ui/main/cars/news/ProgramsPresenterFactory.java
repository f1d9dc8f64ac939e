/*
 * Dagger factory for ProgramsPresenter, which is built with a no-argument constructor and takes no
 * Context. get() creates it, then uses ProgramsPresenterInjector to set the NewsRepository as its
 * news source and the ILocalData as its local store.
 */
package com.drasazo.ui.main.cars.news;

import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramsPresenterFactory implements Factory<ProgramsPresenter> {
  private final Provider<NewsRepository> repositoryProvider;
  private final Provider<ILocalData> localDataProvider;

  public ProgramsPresenterFactory(Provider<NewsRepository> repositoryProvider,
                          Provider<ILocalData> localDataProvider) {
    this.repositoryProvider = repositoryProvider;

    this.localDataProvider = localDataProvider;
  }

  @Override
  public ProgramsPresenter get() {
    ProgramsPresenter programsPresenter = new ProgramsPresenter();

    // Both dependencies are set only after construction, and each get() resolves both providers
    // again, so repeated calls give separate presenters.
    ProgramsPresenterInjector.setNewsSource(programsPresenter, repositoryProvider.get());
    ProgramsPresenterInjector.setLocalStore(programsPresenter, localDataProvider.get());

    return programsPresenter;
  }

  public static ProgramsPresenterFactory create(Provider<NewsRepository> repositoryProvider,
                                        Provider<ILocalData> localDataProvider) {
    // Only wraps the two providers.
    return new ProgramsPresenterFactory(repositoryProvider, localDataProvider);
  }
}
