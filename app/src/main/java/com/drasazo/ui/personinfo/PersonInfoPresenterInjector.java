package com.drasazo.ui.personinfo;

import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;

/**
 * Field setters used after construction. The three fields must be non-private and non-final to be
 * assigned here.
 */
public final class PersonInfoPresenterInjector {
  public static void setRepository(PersonInfoPresenter instance, PersonInfoRepository repository) {
    instance.repository = repository;
  }

  public static void setLocalStore(PersonInfoPresenter instance, LocalData localStore) {
    instance.localData = localStore;
  }

  public static void setUserManager(PersonInfoPresenter instance, User userManager) {
    instance.userManager = userManager;
  }
}
