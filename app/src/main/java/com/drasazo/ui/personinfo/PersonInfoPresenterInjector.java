/*
 * Assigns PersonInfoPresenter's repository, localData and userManager fields one at a time.
 * PersonInfoPresenterFactory calls all three after the constructor; their order does not matter
 * because each writes a different field.
 */
package com.drasazo.ui.personinfo;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

public final class PersonInfoPresenterInjector {
  public static void setRepository(PersonInfoPresenter instance, PersonInfoRepository repository) {
    instance.repository = repository;
  }

  public static void setLocalStore(PersonInfoPresenter instance, ILocalData localStore) {
    instance.localData = localStore;
  }

  public static void setUserManager(PersonInfoPresenter instance, IUser userManager) {
    instance.userManager = userManager;
  }
}
