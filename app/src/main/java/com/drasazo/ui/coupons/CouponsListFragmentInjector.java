/*
 * Setters that write an ImageLoader and a presenter straight into CouponsListFragment's fields,
 * which must therefore be visible to this class.
 */
package com.drasazo.ui.coupons;

import com.drasazo.common.ImageLoader;

public final class CouponsListFragmentInjector {
  public static void injectImageLoader(CouponsListFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CouponsListFragment instance,
      CouponsContract.Presenter presenter) {
    instance.couponsListPresenter = presenter;
  }
}
