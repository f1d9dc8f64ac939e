package com.drasazo.ui.main.cars.factory;

import android.content.Context;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.User;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MyCarHeaderPresenter from the Context, then fills four fields. Each get() makes a new
 * presenter.
 */
public final class CarListFactory implements Factory<MyCarHeaderPresenter> {
  private final Provider<Context> sourceProvider;
  private final Provider<com.google.a.e> clientProvider;
  private final Provider<MyCarHeaderRepository> carFactoryProvider;
  private final Provider<ILocationManager> cacheProvider;
  private final Provider<User> repositoryProvider;

  public CarListFactory(Provider<Context> sourceProvider, Provider<com.google.a.e> clientProvider,
                        Provider<MyCarHeaderRepository> carFactoryProvider,
                        Provider<ILocationManager> cacheProvider, Provider<User> repositoryProvider) {
    this.sourceProvider = sourceProvider;

    this.clientProvider = clientProvider;

    this.carFactoryProvider = carFactoryProvider;

    this.cacheProvider = cacheProvider;

    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCarHeaderPresenter get() {
    // The constructor runs before the four fields below are assigned, so it cannot rely on any of
    // them.
    MyCarHeaderPresenter presenter = new MyCarHeaderPresenter(sourceProvider.get());

    // Each provider is asked once per get(), in this order. If one throws, no presenter is
    // returned.
    CarListInjector.setClient(presenter, clientProvider.get());
    CarListInjector.setCarFactory(presenter, carFactoryProvider.get());
    CarListInjector.setCache(presenter, cacheProvider.get());
    CarListInjector.setRepository(presenter, repositoryProvider.get());

    return presenter;
  }

  public static CarListFactory create(Provider<Context> sourceProvider, Provider<com.google.a.e> clientProvider,
                                      Provider<MyCarHeaderRepository> carFactoryProvider,
                                      Provider<ILocationManager> cacheProvider, Provider<User> repositoryProvider) {
    return new CarListFactory(sourceProvider, clientProvider, carFactoryProvider, cacheProvider, repositoryProvider);
  }
}
