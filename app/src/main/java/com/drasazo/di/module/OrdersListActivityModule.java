package com.drasazo.di.module;

import com.drasazo.ui.orders.OrdersListActivity;

public abstract class OrdersListActivityModule {

    public interface OrdersListActivitySubcomponent extends a.a.b_2<OrdersListActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class OrdersListActivityBuilder extends a.a.b_2.a_2<OrdersListActivity> {
        }
    }
}
