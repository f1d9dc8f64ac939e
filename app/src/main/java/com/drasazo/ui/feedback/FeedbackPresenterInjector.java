package com.drasazo.ui.feedback;

public final class FeedbackPresenterInjector {
  public static void injectService(FeedbackPresenter instance,
      FeedbackRepository service) {
    // Field write after construction; repository is unset while the presenter's constructor runs.
    instance.repository = service;
  }
}
