package com.drasazo.ui.user;

import com.drasazo.core.User;

public final class UserModelInjector {
  /**
   * Writes the User into SettingsRepository's user field, which must be non-private.
   */
  public static void setUserInfo(SettingsRepository instance, User userInfo) {
    instance.userManager = userInfo;
  }
}
