/*
 * Wraps an OrdersDataSource and passes refund page requests straight through to it.
 */
package com.drasazo.ui.aftersale.refund

import android.content.Context
import com.drasazo.domain.orders.OrdersDataSource
import com.drasazo.domain.orders.RefundsList
import io.reactivex.Flowable

/**
 * 退款相关数据
 */
class RefundRepository(private val context: Context) {

    /**
     * Built on first use, not when the repository is created.
     */
    private val dataSource by lazy { OrdersDataSource(context) }

    /**
     * The page cursor is forwarded unchanged.
     */
    fun loadRefunds(currentPageEnd: String): Flowable<RefundsList> {
        return dataSource.loadRefunds(currentPageEnd)
    }

}
