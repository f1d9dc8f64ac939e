package com.drasazo.ui.main.injection;

public final class NotificationPermissionFragmentInjector {
  /**
   * Stores the presenter in the fragment's presenter field, so that field must stay visible to
   * this package.
   */
  public static void injectPresenter(NotificationPermissionFragment fragment, NotificationPermissionContract.Presenter presenter) {
    fragment.presenter = presenter;
  }
}
