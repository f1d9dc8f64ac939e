/*
 * Sets SplashActivity's presenter and routerManager fields, each method assigning its argument to
 * one field.
 */
package com.drasazo.ui.splash;

import com.drasazo.core.IRouter;

public final class SplashActivityInjector {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SplashActivity instance, IRouter routerManager) {
    instance.routerManager = routerManager;
  }
}
