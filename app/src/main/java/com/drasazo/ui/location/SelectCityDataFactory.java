/*
 * Produces CitiesRepository objects: each get() takes a Context from the held provider and builds
 * a new repository from it, while create() only stores the provider.
 */
package com.drasazo.ui.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityDataFactory implements Factory<CitiesRepository> {
  private final Provider<Context> contextProvider;

  public SelectCityDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CitiesRepository get() {
    return new CitiesRepository(contextProvider.get());
  }

  public static SelectCityDataFactory create(Provider<Context> contextProvider) {
    return new SelectCityDataFactory(contextProvider);
  }
}
