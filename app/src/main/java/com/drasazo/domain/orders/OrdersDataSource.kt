/*
 * Builds GraphQL queries for order pages, refund pages and the order summary, and maps each
 * response through its matching mapper object. Pages are requested by a start cursor string and a
 * size that defaults to 20. Only the summary stream switches threads with transIOToUI and replaces
 * errors with an empty map; the order and refund streams pass errors on to the subscriber.
 */
package com.drasazo.domain.orders

import android.content.Context
import com.drasazo.OrderSummaryQuery
import com.drasazo.OrdersQuery
import com.drasazo.RefundsQuery
import com.drasazo.domain.common.DataSource
import com.drasazo.graphql.OrderCategory
import com.drasazo.util.transIOToUI
import io.reactivex.Flowable

class OrdersDataSource(context: Context) : DataSource(context) {

  companion object {
    private const val PAGE_COUNT = 20
  }

  /**
   * OrderCategory.valueOf throws IllegalArgumentException if group.value names no OrderCategory
   * constant.
   */
  fun loadOrders(group: OrderGroup, start: String, count: Int = PAGE_COUNT): Flowable<OrdersList> {
    val status = OrderCategory.valueOf(group.value)
    return apolloGraphQL
        .makeQuery(OrdersQuery.builder().status(status).start(start).size(count).build())
        .map(OrdersMapper)
  }

  fun loadRefunds(start: String, count: Int = PAGE_COUNT): Flowable<RefundsList> {
    return apolloGraphQL
        .makeQuery(RefundsQuery.builder().start(start).size(count).build())
        .map(RefundsMapper)
  }

  fun ordersSummary(): Flowable<Map<OrderGroup, String>> {
    // onErrorReturn comes last, so it also catches exceptions thrown by the mapper.
    return apolloGraphQL
        .makeQuery(OrderSummaryQuery.builder().build())
        .transIOToUI()
        .map(OrderSummaryMapper)
        .onErrorReturn(SummaryErrorHandler)
  }
}
