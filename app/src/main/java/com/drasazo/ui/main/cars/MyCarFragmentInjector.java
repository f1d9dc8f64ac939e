/*
 * Writes MyCarFragment's programs and header presenters and its IUser into its fields; each setter
 * overwrites the field as given.
 */
package com.drasazo.ui.main.cars;

import com.drasazo.core.IUser;
import com.drasazo.ui.main.cars.factory.MyCarHeaderContract;
import com.drasazo.ui.main.cars.news.ProgramsContract;

public final class MyCarFragmentInjector {
  public static void injectProgramPresenter(MyCarFragment fragment, ProgramsContract.Presenter presenter) {
    fragment.programPresenter = presenter;
  }

  public static void injectHeaderPresenter(MyCarFragment fragment, MyCarHeaderContract.Presenter presenter) {
    fragment.headerPresenter = presenter;
  }

  /**
   * The IUser is stored under the field name loginManager.
   */
  public static void injectUser(MyCarFragment fragment, IUser loginManager) {
    fragment.loginManager = loginManager;
  }
}
