/*
 * Declares the OrdersListFragment AndroidInjector subcomponent and an empty builder for it.
 */
package com.drasazo.di.module;

import com.drasazo.ui.orders.OrdersListFragment;

public abstract class OrdersListFragmentModule {

    public interface OrdersListFragmentSubcomponent extends dagger.android.AndroidInjector<OrdersListFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<OrdersListFragment> {
        }
    }
}
