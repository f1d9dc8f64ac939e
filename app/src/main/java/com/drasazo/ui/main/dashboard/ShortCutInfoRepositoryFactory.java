/*
 * Dagger factory that returns a new ShortCutInfoRepository on each get() call. It builds it with
 * the Context supplied by contextProvider at that time; create() only wraps the provider.
 */
package com.drasazo.ui.main.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShortCutInfoRepositoryFactory implements Factory<ShortCutInfoRepository> {
  private final Provider<Context> contextProvider;

  public ShortCutInfoRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortCutInfoRepository get() {
    return new ShortCutInfoRepository(contextProvider.get());
  }

  public static ShortCutInfoRepositoryFactory create(Provider<Context> contextProvider) {
    return new ShortCutInfoRepositoryFactory(contextProvider);
  }
}
