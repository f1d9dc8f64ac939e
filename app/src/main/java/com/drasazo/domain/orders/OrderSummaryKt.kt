/*
 * Turns the summary query's order sizes into display strings keyed by order group, for
 * OrderSummaryMapper.
 */
package com.drasazo.domain.orders

import com.drasazo.OrderSummaryQuery
import com.drasazo.util.orZero

fun parseOrdersSummary(orderSummary: OrderSummaryQuery.OrderSize): Map<OrderGroup, String> {
  // ALL is fixed at 0, not a total; the other counts pass through orZero first, e.g. 7 unpaid
  // gives "7" and 150 gives "···".
  return mapOf(
    OrderGroup.ALL to formatOrderCount(0),
    OrderGroup.UNPAID to formatOrderCount(orderSummary.unpaidOrderSize().orZero()),
    OrderGroup.UNUSED to formatOrderCount(orderSummary.unusedOrderSize().orZero()),
    OrderGroup.RESERVED to formatOrderCount(orderSummary.reservedOrderSize().orZero())
    )
}

// Counts of 100 or more are shown as an ellipsis
private fun formatOrderCount(count: Int): String {
  return when {
    count.toString() == "null" -> "0"
    count >= 100 -> "···"
    else -> count.toString()
  }
}
