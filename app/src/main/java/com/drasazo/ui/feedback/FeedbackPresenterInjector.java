/*
 * Assigns the repository field; FeedbackPresenterFactory calls it after constructing the
 * presenter.
 */
package com.drasazo.ui.feedback;

public final class FeedbackPresenterInjector {
  public static void injectRepository(FeedbackPresenter instance,
      FeedbackRepository repository) {
    instance.repository = repository;
  }
}
