package com.drasazo.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LocationCallback; nothing is cached here, so every get() call constructs a fresh
 * instance.
 */
public final class LocationHelperFactory implements Factory<LocationCallback> {
  private final Provider<Context> contextProvider;

  public LocationHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationCallback get() {
    return new LocationCallback(contextProvider.get());
  }

  public static LocationHelperFactory create(Provider<Context> contextProvider) {
    return new LocationHelperFactory(contextProvider);
  }
}
