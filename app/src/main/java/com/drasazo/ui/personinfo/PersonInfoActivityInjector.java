package com.drasazo.ui.personinfo;

import com.drasazo.data.local.LocalData;

public final class PersonInfoActivityInjector {
  /**
   * Direct field writes, so PersonInfoActivity's presenter and localData must be non-private.
   */
  public static void setPresenter(PersonInfoActivity instance,
      PersonInfoContract.PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLocalStore(PersonInfoActivity instance, LocalData localStore) {
    instance.localData = localStore;
  }
}
