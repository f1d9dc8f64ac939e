/*
 * Writes a presenter and an ILocationManager directly into a SelectCityActivity's fields; each
 * method sets one field, and the two calls do not depend on each other.
 */
package com.drasazo.ui.location;

import com.drasazo.core.ILocationManager;

public final class SelectCityActivityInjector {
  public static void injectPresenter(SelectCityActivity instance,
      SelectCityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationManager(SelectCityActivity instance,
      ILocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
