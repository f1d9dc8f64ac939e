package com.drasazo.ui.orders;

import com.drasazo.common.ImageLoader;

public final class OrderFieldSetters {
    /**
     * Assigns the field directly, so OrdersListFragment's fields must be reachable from this
     * package.
     */
    public static void injectPresenter(OrdersListFragment instance, OrdersContract.Presenter tabFilter) {
        instance.ordersListPresenter = tabFilter;
    }

    public static void injectImageLoader(OrdersListFragment instance, ImageLoader userSession) {
        instance.imageLoader = userSession;
    }
}
