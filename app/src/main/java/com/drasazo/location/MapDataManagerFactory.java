/*
 * Supplies MapDataManager instances for injection: each get() reads a Context from the held
 * provider and passes it to a newly built manager, so this factory caches nothing.
 */
package com.drasazo.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapDataManagerFactory implements Factory<MapDataManager> {
  private final Provider<Context> contextProvider;

  public MapDataManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapDataManager get() {
    return new MapDataManager(contextProvider.get());
  }

  public static MapDataManagerFactory create(Provider<Context> contextProvider) {
    return new MapDataManagerFactory(contextProvider);
  }
}
