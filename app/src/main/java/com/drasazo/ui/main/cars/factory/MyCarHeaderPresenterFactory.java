package com.drasazo.ui.main.cars.factory;

import android.content.Context;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MyCarHeaderPresenter from the Context, then fills four fields. Each get() makes a new
 * presenter.
 */
public final class MyCarHeaderPresenterFactory implements Factory<MyCarHeaderPresenter> {
  private final Provider<Context> sourceProvider;
  private final Provider<Gson> clientProvider;
  private final Provider<MyCarHeaderRepository> carFactoryProvider;
  private final Provider<ILocationManager> cacheProvider;
  private final Provider<IUser> repositoryProvider;

  public MyCarHeaderPresenterFactory(Provider<Context> sourceProvider, Provider<Gson> clientProvider,
                        Provider<MyCarHeaderRepository> carFactoryProvider,
                        Provider<ILocationManager> cacheProvider, Provider<IUser> repositoryProvider) {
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

  public static MyCarHeaderPresenterFactory create(Provider<Context> sourceProvider, Provider<Gson> clientProvider,
                                      Provider<MyCarHeaderRepository> carFactoryProvider,
                                      Provider<ILocationManager> cacheProvider, Provider<IUser> repositoryProvider) {
    return new MyCarHeaderPresenterFactory(sourceProvider, clientProvider, carFactoryProvider, cacheProvider, repositoryProvider);
  }
}
