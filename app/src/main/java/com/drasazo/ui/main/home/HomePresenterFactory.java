/*
 * Builds HomePresenter objects for a Dagger graph. Seven providers are stored at construction, and
 * each get() call makes a fresh presenter from the Context, then fills six more fields through
 * HomePresenterInjector. The static create method takes the same providers in the same order and
 * simply calls the constructor. Nothing is cached here, so whether injected objects are shared
 * between presenters depends only on the providers passed in.
 */
package com.drasazo.ui.main.home;

import android.content.Context;

import com.drasazo.common.AdManager;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.about.AppVersionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<IUser> loginManagerProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  private final Provider<ILocalData> localStoreProvider;

  private final Provider<AdManager> adManagerProvider;

  public HomePresenterFactory(Provider<Context> contextProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<IUser> loginManagerProvider, Provider<ILocationManager> locationManagerProvider,
      Provider<ILocalData> localStoreProvider, Provider<AdManager> adManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localStoreProvider = localStoreProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Only the Context goes through the constructor; the other six dependencies are assigned
    // afterwards, so they are still unset while the HomePresenter constructor runs.
    HomePresenter instance = new HomePresenter(contextProvider.get());
    // repositoryProvider yields a HomeRepository, which injectRepository stores in the field named
    // repository.
    HomePresenterInjector.injectRepository(instance, repositoryProvider.get());
    // Each provider's get() is called exactly once per presenter, in the order written here, and
    // every field is set before the instance is returned, so callers receive a fully populated
    // presenter.
    HomePresenterInjector.injectAppVersionRepository(instance, appVersionRepositoryProvider.get());
    HomePresenterInjector.injectLoginManager(instance, loginManagerProvider.get());
    HomePresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    HomePresenterInjector.injectLocalStore(instance, localStoreProvider.get());
    HomePresenterInjector.injectAdManager(instance, adManagerProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(Provider<Context> contextProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<IUser> loginManagerProvider, Provider<ILocationManager> locationManagerProvider,
      Provider<ILocalData> localStoreProvider, Provider<AdManager> adManagerProvider) {  
    // Returns a new factory on every call; the arguments are stored without checks, so a null
    // provider only surfaces when get() calls it.
    return new HomePresenterFactory(contextProvider, repositoryProvider, appVersionRepositoryProvider, loginManagerProvider, locationManagerProvider, localStoreProvider, adManagerProvider);
  }
}
