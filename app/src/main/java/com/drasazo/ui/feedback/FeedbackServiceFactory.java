/*
 * Makes FeedbackRepository objects for injection: every get() reads a Context from its provider
 * and constructs a new repository, so this factory itself never shares an instance.
 */
package com.drasazo.ui.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackServiceFactory implements Factory<FeedbackRepository> {
  private final Provider<Context> contextProvider;

  public FeedbackServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackRepository get() {
    return new FeedbackRepository(contextProvider.get());
  }

  public static FeedbackServiceFactory create(Provider<Context> contextProvider) {
    return new FeedbackServiceFactory(contextProvider);
  }
}
