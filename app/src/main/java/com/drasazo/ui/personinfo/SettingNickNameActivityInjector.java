/*
 * Writes the presenter straight into a SettingNickNameActivity's presenter field, unchecked for
 * null.
 */
package com.drasazo.ui.personinfo;

public final class SettingNickNameActivityInjector {
  public static void injectPresenter(SettingNickNameActivity instance,
      SettingNickNameContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
