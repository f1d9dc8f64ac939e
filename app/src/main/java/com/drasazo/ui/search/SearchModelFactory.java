/*
 * Builds a SearchRepository from a Context provider and an ILocationManager provider, setting the
 * location manager through SearchRepositoryInjector after the constructor. get forwards to create,
 * so each call yields a fresh repository. The static create just wraps both providers in a new
 * factory.
 */
package com.drasazo.ui.search;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public SearchModelFactory(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Reads the Context provider before the location manager provider, once each per repository.
   */
  public SearchRepository create() {
    SearchRepository instance = new SearchRepository(contextProvider.get());
    // setLocationManager assigns locationManager. This happens after construction, so
    // SearchRepository's constructor cannot use it.
    SearchRepositoryInjector.setLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  public static SearchModelFactory create(Provider<Context> contextProvider,
      Provider<ILocationManager> locationManagerProvider) {
    return new SearchModelFactory(contextProvider, locationManagerProvider);
  }
}
