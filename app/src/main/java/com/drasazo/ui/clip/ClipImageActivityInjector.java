/*
 * Stores the given presenter directly in the activity's package-visible presenter field.
 */
package com.drasazo.ui.clip;

public final class ClipImageActivityInjector {
  public static void injectPresenter(ClipImageActivity instance,
      ClipImageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
