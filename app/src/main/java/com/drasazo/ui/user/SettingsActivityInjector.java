package com.drasazo.ui.user;

public final class SettingsActivityInjector {
  /**
   * Sets SettingsActivity's presenter directly, after the activity has been constructed.
   */
  public static void setPresenter(SettingsActivity instance,
      SettingsContract.SettingsContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
