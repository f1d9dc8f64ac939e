/*
 * Presents one tab of the order list. The pager loads pages of the tab's order group and feeds
 * them to the view. Every loadOrders also fetches the tab counts, and setRefresh chooses the
 * loading style for the next loadOrders.
 */
package com.drasazo.ui.orders

import android.content.Context
import com.drasazo.domain.orders.OrderGroup

/**
 * The orders list presenter: one list type per page, with the tab counts on every first load.
 */
class OrderService(val context: Context) : OrdersContract.Presenter() {

    lateinit var repository: OrdersRepository

    private var fullLoading = true

    private val pager = ListPager({ view }, { start ->
        val type = view?.getOrdersType() ?: OrderListType.ALL
        // The tab is matched back to its OrderGroup by value. OrderListType takes each type from
        // an OrderGroup value, so first finds a match.
        repository.loadOrders(OrderGroup.values().first { it.value == type.type }, start)
                .map { it.hasMore to it.orders }
    }, { it.id })

    override fun setRefresh(refresh: Boolean) {
        fullLoading = refresh
    }

    override fun loadOrders() {
        pager.refresh(fullLoading).addToComposite()
        repository.ordersSummary()
                .subscribe { view?.updateSummary(it) }
                .addToComposite()
    }

    override fun loadMore() {
        pager.loadMore()?.addToComposite()
    }

    override fun detachView() {
        pager.dispose()
        super.detachView()
    }
}
