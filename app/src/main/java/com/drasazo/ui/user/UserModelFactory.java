/*
 * Wires a SettingsRepository from two providers: each create() passes the Context to the
 * constructor and then sets the IUser through SettingsRepositoryInjector.
 */
package com.drasazo.ui.user;

import android.content.Context;

import com.drasazo.core.IUser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new SettingsRepository on every get().
 */
public final class UserModelFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IUser> userProvider;

  public UserModelFactory(Provider<Context> contextProvider, Provider<IUser> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  /**
   * The raw Factory type makes get() return Object, so callers that need the SettingsRepository
   * type can call create() directly.
   */
  @Override
  public Object get() {
    return create();
  }

  public SettingsRepository create() {
    SettingsRepository instance = new SettingsRepository(contextProvider.get());
    // The IUser is attached after construction, so SettingsRepository's constructor cannot depend
    // on it.
    SettingsRepositoryInjector.setUserManager(instance, userProvider.get());
    return instance;
  }

  /**
   * A static counterpart of the constructor with the same argument order, which reads neither
   * provider.
   */
  public static UserModelFactory create(Provider<Context> contextProvider,
      Provider<IUser> userProvider) {
    return new UserModelFactory(contextProvider, userProvider);
  }
}
