package com.drasazo.ui.splash;

import com.drasazo.common.AdManager;
import com.drasazo.data.local.LocalData;

public final class SplashPresenterInjector {
  /**
   * Each setter writes a SplashPresenter field directly, so neither field may be private or final.
   */
  public static void setLocalStore(SplashPresenter instance, LocalData localStore) {
    instance.localData = localStore;
  }

  public static void setAppSettings(SplashPresenter instance, AdManager appSettings) {
    instance.adManager = appSettings;
  }
}
