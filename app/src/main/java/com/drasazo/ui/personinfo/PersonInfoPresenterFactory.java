/*
 * Builds PersonInfoPresenter for Dagger from four providers. The Context goes to the constructor,
 * and the repository, local data store and user manager are written afterwards through
 * PersonInfoPresenterInjector. get delegates to create, so each request yields a new presenter.
 */
package com.drasazo.ui.personinfo;

import android.content.Context;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonInfoPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<PersonInfoRepository> repositoryProvider;

  private final Provider<ILocalData> localDataProvider;

  private final Provider<IUser> userProvider;

  public PersonInfoPresenterFactory(Provider<Context> contextProvider,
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
   * The three setter calls come after construction, so the constructor sees none of these fields.
   * Each provider is read once per presenter, in the order context, repository, local data, user.
   */
  public PersonInfoPresenter create() {
    PersonInfoPresenter instance = new PersonInfoPresenter(contextProvider.get());
    PersonInfoPresenterInjector.setRepository(instance, repositoryProvider.get());
    PersonInfoPresenterInjector.setLocalStore(instance, localDataProvider.get());
    PersonInfoPresenterInjector.setUserManager(instance, userProvider.get());
    return instance;
  }

  public static PersonInfoPresenterFactory create(Provider<Context> contextProvider,
      Provider<PersonInfoRepository> repositoryProvider, Provider<ILocalData> localDataProvider,
      Provider<IUser> userProvider) {
    return new PersonInfoPresenterFactory(contextProvider, repositoryProvider, localDataProvider, userProvider);
  }
}
