package com.drasazo.ui.main.home;

import android.content.Context;

import com.drasazo.common.AdManager;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.about.AppVersionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomePresenter on every get() call. The factory keeps only the providers and never
 * holds a built instance.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeRepository> homeViewModelProvider;

  private final Provider<AppVersionRepository> aboutControllerProvider;

  private final Provider<IUser> repositoryProvider;

  private final Provider<ILocationManager> sessionProvider;

  private final Provider<ILocalData> localStoreProvider;

  private final Provider<AdManager> trackerProvider;

  public HomePresenterFactory(Provider<Context> contextProvider,
      Provider<HomeRepository> homeViewModelProvider,
      Provider<AppVersionRepository> aboutControllerProvider,
      Provider<IUser> repositoryProvider, Provider<ILocationManager> sessionProvider,
      Provider<ILocalData> localStoreProvider, Provider<AdManager> trackerProvider) {
    this.contextProvider = contextProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.aboutControllerProvider = aboutControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.localStoreProvider = localStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomePresenter get() {
    // Only the Context goes through the constructor. The six other fields are set after it
    // returns, so the constructor must not rely on any of them.
    HomePresenter instance = new HomePresenter(contextProvider.get());
    // homeViewModelProvider yields a HomeRepository, which injectSession stores in the field named
    // repository.
    HomePresenterInjector.injectSession(instance, homeViewModelProvider.get());
    HomePresenterInjector.injectAboutController(instance, aboutControllerProvider.get());
    HomePresenterInjector.injectRepository(instance, repositoryProvider.get());
    HomePresenterInjector.injectLocationManager(instance, sessionProvider.get());
    HomePresenterInjector.injectLocalStore(instance, localStoreProvider.get());
    HomePresenterInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor. The arguments keep the constructor's order.
   */
  public static HomePresenterFactory create(Provider<Context> contextProvider,
      Provider<HomeRepository> homeViewModelProvider,
      Provider<AppVersionRepository> aboutControllerProvider,
      Provider<IUser> repositoryProvider, Provider<ILocationManager> sessionProvider,
      Provider<ILocalData> localStoreProvider, Provider<AdManager> trackerProvider) {  
    return new HomePresenterFactory(contextProvider, homeViewModelProvider, aboutControllerProvider, repositoryProvider, sessionProvider, localStoreProvider, trackerProvider);
  }
}
