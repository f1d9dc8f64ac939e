/*
 * Creates a new HomeRepository on each get() call. The Context is passed to the constructor, and
 * right after that the ILocationManager is injected through HomeRepositoryInjector. The create
 * method takes the same two providers as the constructor.
 */
package com.drasazo.ui.main.home;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public HomeRepositoryFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public HomeRepository get() {
    // The location manager is not available to the HomeRepository constructor, because it is only
    // set on the next line.
    HomeRepository instance = new HomeRepository(contextProvider.get());
    HomeRepositoryInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  public static HomeRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {  
    return new HomeRepositoryFactory(contextProvider, locationManagerProvider);
  }
}
