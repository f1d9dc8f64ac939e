/*
 * Supplies CouponsRepository objects: each get() builds a new one from the Context its provider
 * yields, and create() wraps a Context provider in a new factory.
 */
package com.drasazo.ui.coupons;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponServiceFactory implements Factory<CouponsRepository> {
  private final Provider<Context> contextProvider;

  public CouponServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponsRepository get() {
    return new CouponsRepository(contextProvider.get());
  }

  public static CouponServiceFactory create(Provider<Context> contextProvider) {
    return new CouponServiceFactory(contextProvider);
  }
}
