package com.drasazo.ui.main.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ShortCutInfoRepository. Each get() builds a new one from the Context the
 * provider currently returns.
 */
public final class DashboardFactory implements Factory<ShortCutInfoRepository> {
  private final Provider<Context> sourceProvider;

  public DashboardFactory(Provider<Context> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShortCutInfoRepository get() {
    return new ShortCutInfoRepository(sourceProvider.get());
  }

  public static DashboardFactory create(Provider<Context> sourceProvider) {
    return new DashboardFactory(sourceProvider);
  }
}
