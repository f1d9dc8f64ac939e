package com.drasazo.ui.user;

import com.drasazo.core.IUser;

public final class SettingsRepositoryInjector {
  /**
   * Writes the IUser into SettingsRepository's userManager field, which must be non-private.
   */
  public static void setUserManager(SettingsRepository instance, IUser userManager) {
    instance.userManager = userManager;
  }
}
