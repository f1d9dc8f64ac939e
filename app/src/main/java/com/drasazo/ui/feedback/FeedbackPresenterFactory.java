package com.drasazo.ui.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new FeedbackPresenter, with a repository freshly drawn from its provider.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackRepository> serviceProvider;

  public FeedbackPresenterFactory(Provider<Context> contextProvider,
      Provider<FeedbackRepository> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The repository is injected after construction, so FeedbackPresenter's constructor cannot
    // rely on repository being set.
    FeedbackPresenter instance = new FeedbackPresenter(contextProvider.get());
    FeedbackPresenterInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(Provider<Context> contextProvider,
      Provider<FeedbackRepository> serviceProvider) {
    return new FeedbackPresenterFactory(contextProvider, serviceProvider);
  }
}
