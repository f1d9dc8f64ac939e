/*
 * Dagger factory for NewsToolsPresenter: get() builds the presenter from a Context, then sets its
 * IUser and NewsRepository through NewsToolsPresenterInjector before returning it. Each call to
 * get() asks every provider again and returns a new presenter.
 */
package com.drasazo.ui.main.cars.news;

import android.content.Context;

import com.drasazo.core.IUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsToolsPresenterFactory implements Factory<NewsToolsPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<IUser> userProvider;
  private final Provider<NewsRepository> repositoryProvider;

  public NewsToolsPresenterFactory(Provider<Context> contextProvider, Provider<IUser> userProvider,
                               Provider<NewsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;

    this.userProvider = userProvider;

    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsToolsPresenter get() {
    // Only the Context goes in through the constructor; the other two are field writes, so they
    // stay unset until the injector calls below run.
    NewsToolsPresenter newsToolsPresenter = new NewsToolsPresenter(contextProvider.get());

    // setLoginManager writes the IUser into loginManager, not into a repository field.
    NewsToolsPresenterInjector.setLoginManager(newsToolsPresenter, userProvider.get());
    NewsToolsPresenterInjector.setNewsSource(newsToolsPresenter, repositoryProvider.get());

    return newsToolsPresenter;
  }

  public static NewsToolsPresenterFactory create(Provider<Context> contextProvider, Provider<IUser> userProvider,
                                             Provider<NewsRepository> repositoryProvider) {
    return new NewsToolsPresenterFactory(contextProvider, userProvider, repositoryProvider);
  }
}
