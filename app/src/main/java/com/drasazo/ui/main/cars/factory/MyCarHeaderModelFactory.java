/*
 * Dagger factory that returns a new MyCarHeaderRepository on every get() call. It builds each one
 * with the Context resolved from the stored provider at that moment, not when the factory was
 * created.
 */
package com.drasazo.ui.main.cars.factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCarHeaderModelFactory implements Factory<MyCarHeaderRepository> {
  private final Provider<Context> contextProvider;

  public MyCarHeaderModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCarHeaderRepository get() {
    return new MyCarHeaderRepository(contextProvider.get());
  }

  public static MyCarHeaderModelFactory create(Provider<Context> contextProvider) {
    return new MyCarHeaderModelFactory(contextProvider);
  }
}
