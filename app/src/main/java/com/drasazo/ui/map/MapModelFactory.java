package com.drasazo.ui.map;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new MapRepository on every get() call.
 */
public final class MapModelFactory implements Factory<MapRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> sessionProvider;

  public MapModelFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MapRepository get() {
    // The location manager is set after the constructor returns, so the constructor cannot use it.
    MapRepository instance = new MapRepository(contextProvider.get());
    MapPresenterInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static MapModelFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> sessionProvider) {  
    return new MapModelFactory(contextProvider, sessionProvider);
  }
}
