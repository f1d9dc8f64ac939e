/*
 * Wraps parseOrdersSummary as an RxJava Function that maps the query Data's orderSize into display
 * strings.
 */
package com.drasazo.domain.orders

import com.drasazo.OrderSummaryQuery
import io.reactivex.functions.Function

object OrderSummaryMapper : Function<OrderSummaryQuery.Data, Map<OrderGroup, String>> {
  override fun apply(t: OrderSummaryQuery.Data): Map<OrderGroup, String> {
    return parseOrdersSummary(t.orderSize())
  }
}
