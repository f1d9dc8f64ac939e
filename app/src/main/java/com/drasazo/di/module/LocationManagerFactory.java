/*
 * Dagger factory for ILocationManager: each call reads the Context provider and hands the Context
 * to ApplicationModule.provideLocationManager; this factory does not remember the result.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.ILocationManager;

public final class LocationManagerFactory implements dagger.internal.Factory<ILocationManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public LocationManagerFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideGateway.
   */
  @Override
  public ILocationManager get() {
    return provideGateway();
  }

  public ILocationManager provideGateway() {
    // A null location manager from the module ends in NullPointerException with the given message,
    // never a null return.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationManagerFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new LocationManagerFactory(module, contextProvider);
  }
}
