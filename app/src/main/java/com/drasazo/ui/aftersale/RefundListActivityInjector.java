/*
 * Writes a presenter and an image loader straight into a RefundListActivity's fields; each method
 * sets one field, so they can run in either order.
 */
package com.drasazo.ui.aftersale;

import com.drasazo.common.ImageLoader;

public final class RefundListActivityInjector {
  public static void injectPresenter(RefundListActivity instance,
      RefundListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(RefundListActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
