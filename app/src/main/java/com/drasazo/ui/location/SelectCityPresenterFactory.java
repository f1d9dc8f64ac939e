/*
 * Assembles SelectCityPresenter objects without constructor arguments, then fills in their
 * location manager and cities repository through SelectCityPresenterInjector, reading both
 * providers again on each get().
 */
package com.drasazo.ui.location;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityPresenterFactory implements Factory<SelectCityPresenter> {
  private final Provider<ILocationManager> locationManagerProvider;

  private final Provider<CitiesRepository> repositoryProvider;

  public SelectCityPresenterFactory(Provider<ILocationManager> locationManagerProvider,
      Provider<CitiesRepository> repositoryProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCityPresenter get() {
    // Nothing is passed in, so neither dependency is available inside the constructor.
    SelectCityPresenter instance = new SelectCityPresenter();
    SelectCityPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The location manager is set before the repository; if either provider throws, the partly
    // built presenter is dropped.
    SelectCityPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SelectCityPresenterFactory create(Provider<ILocationManager> locationManagerProvider,
      Provider<CitiesRepository> repositoryProvider) {
    return new SelectCityPresenterFactory(locationManagerProvider, repositoryProvider);
  }
}
