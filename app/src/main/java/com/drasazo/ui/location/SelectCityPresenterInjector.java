/*
 * Each method assigns one field of a SelectCityPresenter; SelectCityPresenterFactory calls
 * injectLocationManager and then injectRepository on every presenter it builds.
 */
package com.drasazo.ui.location;

import com.drasazo.core.ILocationManager;

public final class SelectCityPresenterInjector {
  public static void injectLocationManager(SelectCityPresenter instance,
      ILocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectRepository(SelectCityPresenter instance,
      CitiesRepository repository) {
    instance.repository = repository;
  }
}
