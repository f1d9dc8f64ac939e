package com.drasazo.ui.location;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new presenter and draws fresh values from both providers.
 */
public final class SelectCityPresenterFactory implements Factory<SelectCityPresenter> {
  private final Provider<ILocationManager> repositoryProvider;

  private final Provider<CitiesRepository> dataProvider;

  public SelectCityPresenterFactory(Provider<ILocationManager> repositoryProvider,
      Provider<CitiesRepository> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectCityPresenter get() {
    // The no-argument constructor runs before either injection, so neither locationManager nor
    // repository is available inside it.
    SelectCityPresenter instance = new SelectCityPresenter();
    SelectCityPresenterInjector.injectRepository(instance, repositoryProvider.get());
    SelectCityPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  public static SelectCityPresenterFactory create(Provider<ILocationManager> repositoryProvider,
      Provider<CitiesRepository> dataProvider) {
    return new SelectCityPresenterFactory(repositoryProvider, dataProvider);
  }
}
