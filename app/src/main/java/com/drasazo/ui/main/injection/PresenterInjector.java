package com.drasazo.ui.main.injection;

public final class PresenterInjector {
  /**
   * Stores the presenter in the fragment's fragmentDestroy field, so that field must stay visible
   * to this package.
   */
  public static void setPresenterListener(NotificationPermissionFragment fragment, NotificationPermissionContract.Presenter presenter) {
    fragment.fragmentDestroy = presenter;
  }
}
