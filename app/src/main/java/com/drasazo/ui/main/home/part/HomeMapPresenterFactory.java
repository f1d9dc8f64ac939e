/*
 * Produces a new HomeMapPresenter on each get() call from three providers. The Context goes to the
 * constructor, then an ILocationManager and a MapRepository are injected through
 * HomeMapPresenterInjector. Whether the location manager or map repository is shared across
 * presenters depends only on how those providers are scoped.
 */
package com.drasazo.ui.main.home.part;

import android.content.Context;

import com.drasazo.core.ILocationManager;
import com.drasazo.ui.map.MapRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeMapPresenterFactory implements Factory<HomeMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  public HomeMapPresenterFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider, Provider<MapRepository> mapRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // Both injected fields are still unset while this constructor runs; they are filled location
    // manager first, then map repository, before the instance is returned.
    HomeMapPresenter instance = new HomeMapPresenter(contextProvider.get());
    HomeMapPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    HomeMapPresenterInjector.injectMapRepository(instance, mapRepositoryProvider.get());
    return instance;
  }

  public static HomeMapPresenterFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider, Provider<MapRepository> mapRepositoryProvider) {  
    return new HomeMapPresenterFactory(contextProvider, locationManagerProvider, mapRepositoryProvider);
  }
}
