/*
 * Dagger factory that produces a new ProfileRepository, a type from the ui.main.factory package,
 * on every get() call. It passes the repository the Context resolved from contextProvider at that
 * moment.
 */
package com.drasazo.ui.main.injectors.data;

import android.content.Context;

import com.drasazo.ui.main.factory.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<Context> contextProvider;

  public ProfileRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(contextProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<Context> contextProvider) {
    return new ProfileRepositoryFactory(contextProvider);
  }
}
