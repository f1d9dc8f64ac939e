package com.drasazo.ui.map;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NearMapPresenter on every get() call. Its MapRepository comes from
 * presenterProvider, so whether it is shared follows that provider.
 */
public final class NearMapPresenterFactory implements Factory<NearMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MapRepository> presenterProvider;

  private final Provider<ILocationManager> sessionProvider;

  public NearMapPresenterFactory(Provider<Context> contextProvider,
      Provider<MapRepository> presenterProvider, Provider<ILocationManager> sessionProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NearMapPresenter get() {
    // The repository and location manager are set after construction, so the constructor must not
    // depend on them.
    NearMapPresenter instance = new NearMapPresenter(contextProvider.get());
    MapWidgetInjector.injectPresenter(instance, presenterProvider.get());
    MapWidgetInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static NearMapPresenterFactory create(Provider<Context> contextProvider,
      Provider<MapRepository> presenterProvider, Provider<ILocationManager> sessionProvider) {  
    return new NearMapPresenterFactory(contextProvider, presenterProvider, sessionProvider);
  }
}
