/*
 * Dagger factory for NewsInputPresenter. get() constructs it with the Context from
 * contextProvider, then NewsInputPresenterInjector sets a NewsRepository as its news source and an
 * IUser as its login manager. Both values are set after the constructor, and every get() resolves
 * all three providers again, giving a separate presenter each time.
 */
package com.drasazo.ui.main.cars.news.comment;

import android.content.Context;

import com.drasazo.core.IUser;
import com.drasazo.ui.main.cars.news.NewsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsInputPresenterFactory implements Factory<NewsInputPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NewsRepository> repositoryProvider;
  private final Provider<IUser> userProvider;

  public NewsInputPresenterFactory(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider,
                            Provider<IUser> userProvider) {
    this.contextProvider = contextProvider;

    this.repositoryProvider = repositoryProvider;

    this.userProvider = userProvider;
  }

  @Override
  public NewsInputPresenter get() {
    NewsInputPresenter newsInputPresenter = new NewsInputPresenter(contextProvider.get());

    NewsInputPresenterInjector.setNewsSource(newsInputPresenter, repositoryProvider.get());
    // The IUser from userProvider becomes the presenter's login manager.
    NewsInputPresenterInjector.setLoginManager(newsInputPresenter, userProvider.get());

    return newsInputPresenter;
  }

  public static NewsInputPresenterFactory create(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider,
                                          Provider<IUser> userProvider) {
    return new NewsInputPresenterFactory(contextProvider, repositoryProvider, userProvider);
  }
}
