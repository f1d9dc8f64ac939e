/*
 * Puts the given presenter straight into the editor activity's package-visible presenter field.
 */
package com.drasazo.ui.feedback;

public final class FeedbackEditorActivityInjector {
  public static void injectPresenter(FeedbackEditorActivity instance,
      FeedbackContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
