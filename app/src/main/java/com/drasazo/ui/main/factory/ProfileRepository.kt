package com.drasazo.ui.main.factory

import android.content.Context
import com.drasazo.domain.coupons.CardType
import com.drasazo.domain.coupons.CouponsDataSource
import com.drasazo.domain.user.ServiceResult
import com.drasazo.domain.user.UserDataSource
import com.drasazo.domain.orders.OrderGroup
import com.drasazo.domain.orders.OrdersDataSource
import com.drasazo.domain.push.PushDataSource
import com.drasazo.domain.push.UnReadMessage
import com.drasazo.ui.orders.OrderListType
import com.drasazo.ui.orders.getOrderType
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ProfileRepository(private val context: Context) {

    /**
     * Each data source is built on its first query, then reused.
     */
    private val ordersDataSource by lazy { OrdersDataSource(context) }

    private val couponsDataSource by lazy { CouponsDataSource(context) }

    private val pushDataSource by lazy { PushDataSource(context) }

    private val userDataSource by lazy { UserDataSource(context) }


    fun queryCardsInfo(): Flowable<Map<CardType, Int>> {
        return couponsDataSource.couponsCount()
    }

    /**
     * Only the keys are converted; the summary strings pass through unchanged.
     */
    fun ordersSummary(): Flowable<Map<OrderListType, String>> {
        return ordersDataSource.ordersSummary().map(OrderGroupMapper)
    }

    fun queryUnReadMessageCount(): Flowable<UnReadMessage> = pushDataSource.unreadMessageCount()

    fun queryCustomServiceUrl(): Flowable<ServiceResult> = userDataSource.queryCustomServiceUrl()

    // Re-keys the order summary from domain order groups to UI list types
    object OrderGroupMapper : Function<Map<OrderGroup, String>, Map<OrderListType, String>> {
        // Empty input gives an empty map. Groups that map to the same list type overwrite each
        // other, and the last one in iteration order wins.
        override fun apply(it: Map<OrderGroup, String>): Map<OrderListType, String> {
            val map = mutableMapOf<OrderListType, String>();
            for (pair in it) {
                map[getOrderType(pair.key.value)] = pair.value
            }
            return map
        }

    }
}
