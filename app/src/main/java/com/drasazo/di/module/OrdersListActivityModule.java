/*
 * Declares an AndroidInjector for OrdersListActivity; the abstract Builder extends
 * AndroidInjector.Builder typed to that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.orders.OrdersListActivity;

public abstract class OrdersListActivityModule {

    public interface OrdersListActivitySubcomponent extends dagger.android.AndroidInjector<OrdersListActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<OrdersListActivity> {
        }
    }
}
