/*
 * Writes the presenter and local data fields of a PersonInfoActivity; each method assigns its
 * argument to one field as given.
 */
package com.drasazo.ui.personinfo;

import com.drasazo.data.local.ILocalData;

public final class PersonInfoActivityInjector {
  public static void injectPresenter(PersonInfoActivity instance,
      PersonInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalData(PersonInfoActivity instance, ILocalData localStore) {
    instance.localData = localStore;
  }
}
