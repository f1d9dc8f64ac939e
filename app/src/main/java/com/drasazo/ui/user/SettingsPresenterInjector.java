/*
 * Fills a SettingsPresenter's user, local store and repository by direct field writes; the IUser
 * lands in loginManager and the store in localData, and call order does not matter.
 */
package com.drasazo.ui.user;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

public final class SettingsPresenterInjector {
  public static void setUser(SettingsPresenter instance, IUser user) {
    instance.loginManager = user;
  }

  public static void setLocalStore(SettingsPresenter instance, ILocalData localStore) {
    instance.localData = localStore;
  }

  public static void setRepository(SettingsPresenter instance, SettingsRepository repository) {
    instance.repository = repository;
  }
}
