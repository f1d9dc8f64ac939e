/*
 * Dagger factory that builds a CommentReportPresenter from the current Context, then sets a
 * NewsRepository as its news source through CommentReportPresenterInjector. The repository is
 * resolved on every get(), after construction, so the presenter's constructor cannot rely on it.
 */
package com.drasazo.ui.main.cars.news.comment;

import android.content.Context;

import com.drasazo.ui.main.cars.news.NewsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentReportPresenterFactory implements Factory<CommentReportPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NewsRepository> repositoryProvider;

  public CommentReportPresenterFactory(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;

    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentReportPresenter get() {
    CommentReportPresenter commentReportPresenter = new CommentReportPresenter(contextProvider.get());

    CommentReportPresenterInjector.setNewsSource(commentReportPresenter, repositoryProvider.get());

    return commentReportPresenter;
  }

  public static CommentReportPresenterFactory create(Provider<Context> contextProvider, Provider<NewsRepository> repositoryProvider) {
    // Only stores the providers; nothing is resolved here.
    return new CommentReportPresenterFactory(contextProvider, repositoryProvider);
  }
}
