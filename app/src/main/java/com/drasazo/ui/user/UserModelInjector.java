package com.drasazo.ui.user;

import com.drasazo.core.IUser;

public final class UserModelInjector {
  /**
   * Writes the IUser into SettingsRepository's user field, which must be non-private.
   */
  public static void setUserInfo(SettingsRepository instance, IUser userInfo) {
    instance.userManager = userInfo;
  }
}
