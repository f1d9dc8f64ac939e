/*
 * Builds SettingsPresenter instances. The Context provider feeds the constructor, then
 * SettingsPresenterInjector sets the user, local store and repository from the other three
 * providers. get calls create, so each request produces a new presenter; the static create only
 * wraps the providers in a new factory.
 */
package com.drasazo.ui.user;

import android.content.Context;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IUser> userProvider;

  private final Provider<ILocalData> localDataProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public UserPresenterFactory(Provider<Context> contextProvider, Provider<IUser> userProvider,
      Provider<ILocalData> localDataProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.localDataProvider = localDataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Injection order here is user, local store, repository, unlike the personinfo presenter
   * factories. Each setter runs after the constructor, so the constructor sees none of the three
   * fields.
   */
  public SettingsPresenter create() {
    SettingsPresenter instance = new SettingsPresenter(contextProvider.get());
    SettingsPresenterInjector.setUser(instance, userProvider.get());
    SettingsPresenterInjector.setLocalStore(instance, localDataProvider.get());
    SettingsPresenterInjector.setRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UserPresenterFactory create(Provider<Context> contextProvider,
      Provider<IUser> userProvider, Provider<ILocalData> localDataProvider,
      Provider<SettingsRepository> repositoryProvider) {
    return new UserPresenterFactory(contextProvider, userProvider, localDataProvider, repositoryProvider);
  }
}
