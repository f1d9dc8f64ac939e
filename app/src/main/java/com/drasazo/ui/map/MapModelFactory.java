/*
 * Creates a new MapRepository on each get() call. The Context goes to the constructor, then an
 * ILocationManager is injected through MapRepositoryInjector. MapRepository is the type that
 * HomeMapPresenterFactory and NearMapPresenterFactory take through their repository providers.
 */
package com.drasazo.ui.map;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapModelFactory implements Factory<MapRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public MapModelFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MapRepository get() {
    MapRepository instance = new MapRepository(contextProvider.get());
    MapRepositoryInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  public static MapModelFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {  
    return new MapModelFactory(contextProvider, locationManagerProvider);
  }
}
