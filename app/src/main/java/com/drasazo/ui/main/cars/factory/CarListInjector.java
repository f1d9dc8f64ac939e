package com.drasazo.ui.main.cars.factory;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.google.gson.Gson;

/**
 * Plain field writes into MyCarHeaderPresenter. setClient stores the Gson instance in gson, and
 * setCache stores into locationManager.
 */
public final class CarListInjector {
  public static void setClient(MyCarHeaderPresenter presenter, Gson gson) {
    presenter.gson = gson;
  }

  public static void setCarFactory(MyCarHeaderPresenter presenter, MyCarHeaderRepository carFactory) {
    presenter.repository = carFactory;
  }

  public static void setCache(MyCarHeaderPresenter presenter, ILocationManager cache) {
    presenter.locationManager = cache;
  }

  public static void setRepository(MyCarHeaderPresenter presenter, IUser repository) {
    presenter.loginManager = repository;
  }
}
