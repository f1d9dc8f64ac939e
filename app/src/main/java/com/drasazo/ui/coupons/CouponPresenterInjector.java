/*
 * Sets a presenter's repository field; CouponPresenterFactory calls this right after construction.
 */
package com.drasazo.ui.coupons;

public final class CouponPresenterInjector {
  public static void injectRepository(CouponPresenter instance,
      CouponsRepository repository) {
    instance.repository = repository;
  }
}
