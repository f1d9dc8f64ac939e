package com.drasazo.di.module;

import com.drasazo.ui.orders.OrdersListFragment;

public abstract class OrderFragmentModule {

    public interface OrderFragmentSubcomponent extends a.a.b_2<OrdersListFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class OrderFragmentBuilder extends a.a.b_2.a_2<OrdersListFragment> {
        }
    }
}
