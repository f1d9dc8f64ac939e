/*
 * Builds a SplashPresenter with no constructor arguments, then injects local data and an AdManager
 * through SplashPresenterInjector. Unlike the raw factories elsewhere in this code, it implements
 * Factory<SplashPresenter>, so get returns the presenter type directly.
 */
package com.drasazo.ui.splash;

import com.drasazo.common.AdManager;
import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ILocalData> localDataProvider;

  private final Provider<AdManager> adManagerProvider;

  public SplashPresenterFactory(Provider<ILocalData> localDataProvider, Provider<AdManager> adManagerProvider) {
    this.localDataProvider = localDataProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return create();
  }

  public SplashPresenter create() {
    SplashPresenter instance = new SplashPresenter();
    SplashPresenterInjector.injectLocalData(instance, localDataProvider.get());
    SplashPresenterInjector.injectAdManager(instance, adManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with localData and adManager left unset, because it makes neither injector
   * call.
   */
  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
