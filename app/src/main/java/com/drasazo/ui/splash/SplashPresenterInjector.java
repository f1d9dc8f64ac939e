/*
 * Assigns SplashPresenter's localData and adManager fields. SplashPresenterFactory.create calls
 * both, while newSplashPresenter calls neither.
 */
package com.drasazo.ui.splash;

import com.drasazo.common.AdManager;
import com.drasazo.data.local.ILocalData;

public final class SplashPresenterInjector {
  public static void injectLocalData(SplashPresenter instance, ILocalData localStore) {
    instance.localData = localStore;
  }

  public static void injectAdManager(SplashPresenter instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
