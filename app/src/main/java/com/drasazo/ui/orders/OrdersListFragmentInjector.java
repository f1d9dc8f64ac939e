/*
 * Sets an OrdersListFragment's presenter and image loader by direct field writes; the presenter
 * goes into ordersListPresenter, and neither call checks for null.
 */
package com.drasazo.ui.orders;

import com.drasazo.common.ImageLoader;

public final class OrdersListFragmentInjector {
    public static void injectPresenter(OrdersListFragment instance, OrdersContract.Presenter presenter) {
        instance.ordersListPresenter = presenter;
    }

    public static void injectImageLoader(OrdersListFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
