package com.drasazo.ui.location;

import com.drasazo.core.ILocationManager;

/**
 * Writes fields after construction; locationManager and repository must stay non-private in this
 * package.
 */
public final class SelectCityPresenterInjector {
  public static void injectRepository(SelectCityPresenter instance,
      ILocationManager repository) {
    instance.locationManager = repository;
  }

  public static void injectData(SelectCityPresenter instance,
      CitiesRepository data) {
    instance.repository = data;
  }
}
