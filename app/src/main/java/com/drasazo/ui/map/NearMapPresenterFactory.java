/*
 * Assembles NearMapPresenter objects from three stored providers. The Context is passed to the
 * constructor, after which the MapRepository and the ILocationManager are set through
 * NearMapPresenterInjector, in that order. The create method is a static equivalent of the
 * constructor with the same parameter order.
 */
package com.drasazo.ui.map;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NearMapPresenter on every get() call. Its MapRepository comes from
 * repositoryProvider, so whether it is shared follows that provider.
 */
public final class NearMapPresenterFactory implements Factory<NearMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MapRepository> repositoryProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public NearMapPresenterFactory(Provider<Context> contextProvider,
      Provider<MapRepository> repositoryProvider, Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public NearMapPresenter get() {
    // Neither injected dependency is set yet while this constructor runs, so the constructor must
    // not rely on them.
    NearMapPresenter instance = new NearMapPresenter(contextProvider.get());
    NearMapPresenterInjector.injectRepository(instance, repositoryProvider.get());
    NearMapPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  /**
   * Arguments are stored as given; a null provider fails only later, when get() calls it.
   */
  public static NearMapPresenterFactory create(Provider<Context> contextProvider,
      Provider<MapRepository> repositoryProvider, Provider<ILocationManager> locationManagerProvider) {  
    return new NearMapPresenterFactory(contextProvider, repositoryProvider, locationManagerProvider);
  }
}
