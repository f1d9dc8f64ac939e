package com.drasazo.ui.main.factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ProfileRepository. Every get() builds a new instance from the Context the
 * provider currently returns.
 */
public final class PresenterFactory implements Factory<ProfileRepository> {
  private final Provider<Context> sourceRepositoryProvider;

  public PresenterFactory(Provider<Context> sourceProvider) {
    this.sourceRepositoryProvider = sourceProvider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(sourceRepositoryProvider.get());
  }

  public static PresenterFactory create(Provider<Context> sourceProvider) {
    return new PresenterFactory(sourceProvider);
  }
}
