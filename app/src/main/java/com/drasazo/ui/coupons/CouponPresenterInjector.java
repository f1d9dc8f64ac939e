package com.drasazo.ui.coupons;

public final class CouponPresenterInjector {
  public static void injectService(CouponPresenter instance,
      CouponsRepository service) {
    // Field write after construction; repository is unset while the presenter's constructor runs.
    instance.repository = service;
  }
}
