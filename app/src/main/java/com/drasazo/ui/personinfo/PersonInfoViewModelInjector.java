package com.drasazo.ui.personinfo;

import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;

/**
 * Field setters for SettingNickNamePresenter. Each runs after construction and needs its target
 * field to be non-private and non-final.
 */
public final class PersonInfoViewModelInjector {
  public static void setRepository(SettingNickNamePresenter instance,
      PersonInfoRepository repository) {
    instance.repository = repository;
  }

  public static void setLocalStore(SettingNickNamePresenter instance, LocalData localStore) {
    instance.localData = localStore;
  }

  public static void setUserManager(SettingNickNamePresenter instance, User userManager) {
    instance.userManager = userManager;
  }
}
