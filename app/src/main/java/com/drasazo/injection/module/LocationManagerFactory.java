package com.drasazo.injection.module;

import android.content.Context;
import com.drasazo.di.module.ApplicationModule;
import com.drasazo.core.ILocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<ILocationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public LocationManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; the same value as provideLocationManager.
   */
  @Override
  public ILocationManager get() {
    return provideLocationManager();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideLocationManager.
   */
  public ILocationManager provideLocationManager() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new LocationManagerFactory(module, contextProvider);
  }
}
