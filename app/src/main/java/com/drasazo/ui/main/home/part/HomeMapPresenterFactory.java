package com.drasazo.ui.main.home.part;

import android.content.Context;

import com.drasazo.core.ILocationManager;
import com.drasazo.ui.map.MapRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeMapPresenter on every get() call, from a Context and two fields set after
 * construction.
 */
public final class HomeMapPresenterFactory implements Factory<HomeMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> sessionProvider;

  private final Provider<MapRepository> mapPresenterProvider;

  public HomeMapPresenterFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> sessionProvider, Provider<MapRepository> mapPresenterProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // The fields are set after construction, so the constructor sees neither the location manager
    // nor the map repository.
    HomeMapPresenter instance = new HomeMapPresenter(contextProvider.get());
    PartPresenterInjector.injectSession(instance, sessionProvider.get());
    PartPresenterInjector.injectMapPresenter(instance, mapPresenterProvider.get());
    return instance;
  }

  public static HomeMapPresenterFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> sessionProvider, Provider<MapRepository> mapPresenterProvider) {  
    return new HomeMapPresenterFactory(contextProvider, sessionProvider, mapPresenterProvider);
  }
}
