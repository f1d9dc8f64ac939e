package com.drasazo.ui.main.cars.factory;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.google.gson.Gson;

/**
 * Plain field writes into MyCarHeaderPresenter. setGson stores the Gson instance in gson, and
 * setLocationManager stores into locationManager.
 */
public final class MyCarHeaderPresenterInjector {
  public static void setGson(MyCarHeaderPresenter presenter, Gson gson) {
    presenter.gson = gson;
  }

  public static void setRepository(MyCarHeaderPresenter presenter, MyCarHeaderRepository repository) {
    presenter.repository = repository;
  }

  public static void setLocationManager(MyCarHeaderPresenter presenter, ILocationManager locationManager) {
    presenter.locationManager = locationManager;
  }

  public static void setLoginManager(MyCarHeaderPresenter presenter, IUser loginManager) {
    presenter.loginManager = loginManager;
  }
}
