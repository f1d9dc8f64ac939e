package com.drasazo.ui.main.cars.news;

import android.content.Context;

import com.drasazo.core.IUser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NewsToolsPresenter from the Context, then sets loginManager and repo. Each get() makes a
 * new instance.
 */
public final class NewsToolsPresenterFactory implements Factory<NewsToolsPresenter> {
  private final Provider<Context> sourceProvider;
  private final Provider<IUser> userProvider;
  private final Provider<NewsRepository> repositoryProvider;

  public NewsToolsPresenterFactory(Provider<Context> sourceProvider, Provider<IUser> userProvider,
                               Provider<NewsRepository> repositoryProvider) {
    this.sourceProvider = sourceProvider;

    this.userProvider = userProvider;

    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsToolsPresenter get() {
    // The constructor runs first, and loginManager and repo are assigned only afterwards, so it
    // cannot use them.
    NewsToolsPresenter newsToolsPresenter = new NewsToolsPresenter(sourceProvider.get());

    // setRemoteSource writes the IUser into loginManager, not into a repository field.
    NewsRepositoryInjector.setRemoteSource(newsToolsPresenter, userProvider.get());
    NewsRepositoryInjector.setNewsSource(newsToolsPresenter, repositoryProvider.get());

    return newsToolsPresenter;
  }

  public static NewsToolsPresenterFactory create(Provider<Context> sourceProvider, Provider<IUser> userProvider,
                                             Provider<NewsRepository> repositoryProvider) {
    return new NewsToolsPresenterFactory(sourceProvider, userProvider, repositoryProvider);
  }
}
