/*
 * Sets a SettingNickNamePresenter's repository, local store and user manager by direct field
 * writes; the local store goes into localData, and the three setters can run in any order.
 */
package com.drasazo.ui.personinfo;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

public final class SettingNickNamePresenterInjector {
  public static void setRepository(SettingNickNamePresenter instance,
      PersonInfoRepository repository) {
    instance.repository = repository;
  }

  public static void setLocalStore(SettingNickNamePresenter instance, ILocalData localStore) {
    instance.localData = localStore;
  }

  public static void setUserManager(SettingNickNamePresenter instance, IUser userManager) {
    instance.userManager = userManager;
  }
}
