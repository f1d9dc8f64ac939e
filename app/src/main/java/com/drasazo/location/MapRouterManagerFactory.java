package com.drasazo.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MapRouterManager; nothing is cached here, so every get() call constructs a fresh
 * instance.
 */
public final class MapRouterManagerFactory implements Factory<MapRouterManager> {
  private final Provider<Context> contextProvider;

  public MapRouterManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapRouterManager get() {
    return new MapRouterManager(contextProvider.get());
  }

  public static MapRouterManagerFactory create(Provider<Context> contextProvider) {
    return new MapRouterManagerFactory(contextProvider);
  }
}
