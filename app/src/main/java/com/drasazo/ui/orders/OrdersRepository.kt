package com.drasazo.ui.orders

import android.content.Context
import com.drasazo.domain.orders.OrderGroup
import com.drasazo.domain.orders.OrdersDataSource
import com.drasazo.domain.orders.OrdersList
import io.reactivex.Flowable
import javax.inject.Inject

class OrdersRepository @Inject constructor(private val context: Context) {

    /**
     * Created on first load or summary call, not at injection.
     */
    private val dataSource by lazy { OrdersDataSource(context) }

    fun loadOrders(type: OrderGroup, start: String): Flowable<OrdersList> =
        dataSource.loadOrders(type, start)

    fun ordersSummary(): Flowable<Map<OrderListType, String>> =
        dataSource.ordersSummary()
            .map {
                // Unmatched keys all become ALL, so later entries overwrite earlier ones.
                it.mapKeys { entry ->
                    getOrderType(entry.key.type)
                }
            }
}
