/*
 * Produces CouponPresenter objects by constructing each with a provided Context and then injecting
 * a CouponsRepository through CouponPresenterInjector.
 */
package com.drasazo.ui.coupons;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CouponsRepository> repositoryProvider;

  public CouponPresenterFactory(Provider<Context> contextProvider,
      Provider<CouponsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter instance = new CouponPresenter(contextProvider.get());
    // Field injection follows construction, so the repository is still unset while the
    // CouponPresenter constructor runs; if this provider throws, no presenter is returned.
    CouponPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CouponPresenterFactory create(Provider<Context> contextProvider,
      Provider<CouponsRepository> repositoryProvider) {
    return new CouponPresenterFactory(contextProvider, repositoryProvider);
  }
}
