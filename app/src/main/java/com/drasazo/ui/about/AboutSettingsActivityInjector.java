/*
 * Sets an activity's presenter field by direct assignment, so that field must stay
 * package-visible.
 */
package com.drasazo.ui.about;

public final class AboutSettingsActivityInjector {
  public static void injectPresenter(AboutSettingsActivity instance,
      AboutContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
