/*
 * Ties the order list screen to its presenter: the view adds its tab and the tab counts to the
 * paged list calls.
 */
package com.drasazo.ui.orders

import com.drasazo.base.BasePresenter
import com.drasazo.domain.orders.Order

interface OrdersContract {

    interface View : PagedListView<Order> {
        fun getOrdersType(): OrderListType
        fun updateSummary(summary: Map<OrderListType, String>)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun setRefresh(refresh: Boolean)
        abstract fun loadOrders()
        abstract fun loadMore()
    }
}
