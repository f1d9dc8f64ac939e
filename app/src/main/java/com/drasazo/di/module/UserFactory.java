/*
 * Dagger factory for IUser: every request takes a fresh Context from the provider and asks
 * ApplicationModule.provideUser, storing nothing it returns.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IUser;

public final class UserFactory implements dagger.internal.Factory<IUser> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public UserFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideNotifier.
   */
  @Override
  public IUser get() {
    return provideNotifier();
  }

  public IUser provideNotifier() {
    // A null user object from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideUser(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new UserFactory(module, contextProvider);
  }
}
