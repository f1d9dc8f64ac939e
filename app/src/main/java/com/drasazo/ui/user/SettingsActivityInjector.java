/*
 * Puts the given presenter into SettingsActivity.presenter and does nothing else.
 */
package com.drasazo.ui.user;

public final class SettingsActivityInjector {
  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
