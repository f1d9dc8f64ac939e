package com.drasazo.ui.splash;

import com.drasazo.common.AdManager;
import com.drasazo.data.local.LocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
  // Not assigned anywhere in this class.
  private Provider<LocalData> localDataProvider;

  private Provider<AdManager> adManagerProvider;

  @Override
  public Object get() {
    return create();
  }

  public SplashPresenter create() {
    // SplashPresenter takes no Context. Both of its dependencies arrive only through the injector
    // calls below.
    SplashPresenter instance = new SplashPresenter();
    SplashPresenterInjector.setLocalStore(instance, localDataProvider.get());
    SplashPresenterInjector.setAppSettings(instance, adManagerProvider.get());
    return instance;
  }

  /**
   * Returns a SplashPresenter with no fields injected; the SplashPresenterInjector setters still
   * have to be applied.
   */
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
