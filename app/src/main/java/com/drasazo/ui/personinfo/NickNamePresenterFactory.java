/*
 * Each get or create call builds a new SettingNickNamePresenter. The Context provider feeds the
 * constructor, then the repository, local data and user providers are each read once and written
 * into the new instance. The static create only wraps the four providers in a new factory and
 * builds no presenter.
 */
package com.drasazo.ui.personinfo;

import android.content.Context;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SettingNickNamePresenter with the same four dependencies as PersonInfoPresenterFactory,
 * injected through SettingNickNamePresenterInjector.
 */
public final class NickNamePresenterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<PersonInfoRepository> repositoryProvider;

  private final Provider<ILocalData> localDataProvider;

  private final Provider<IUser> userProvider;

  public NickNamePresenterFactory(Provider<Context> contextProvider,
      Provider<PersonInfoRepository> repositoryProvider, Provider<ILocalData> localDataProvider,
      Provider<IUser> userProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.localDataProvider = localDataProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Providers are read in the order context, repository, local data, user. The three injected
   * fields are still unset while the constructor runs, so the constructor can rely only on the
   * Context.
   */
  public SettingNickNamePresenter create() {
    SettingNickNamePresenter instance = new SettingNickNamePresenter(contextProvider.get());
    SettingNickNamePresenterInjector.setRepository(instance, repositoryProvider.get());
    SettingNickNamePresenterInjector.setLocalStore(instance, localDataProvider.get());
    SettingNickNamePresenterInjector.setUserManager(instance, userProvider.get());
    return instance;
  }

  public static NickNamePresenterFactory create(Provider<Context> contextProvider,
      Provider<PersonInfoRepository> repositoryProvider, Provider<ILocalData> localDataProvider,
      Provider<IUser> userProvider) {
    return new NickNamePresenterFactory(contextProvider, repositoryProvider, localDataProvider, userProvider);
  }
}
