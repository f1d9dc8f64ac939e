/*
 * Builds FeedbackPresenter objects: a Context goes to the constructor, then a FeedbackRepository
 * is set through FeedbackPresenterInjector, with both providers read on every get().
 */
package com.drasazo.ui.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackPresenterFactory(Provider<Context> contextProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance = new FeedbackPresenter(contextProvider.get());
    // Happens after construction, so the repository field is still unset while the
    // FeedbackPresenter constructor runs.
    FeedbackPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(Provider<Context> contextProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackPresenterFactory(contextProvider, repositoryProvider);
  }
}
