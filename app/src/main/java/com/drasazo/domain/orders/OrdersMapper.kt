package com.drasazo.domain.orders

import com.drasazo.OrdersQuery
import com.drasazo.domain.common.MerchantType
import com.drasazo.util.orFalse
import io.reactivex.functions.Function

object OrdersMapper: Function<OrdersQuery.OrdersData, OrdersList> {

  /**
   * A missing result gives hasMore false and an empty list.
   */
  override fun apply(t: OrdersQuery.OrdersData): OrdersList {
    return OrdersList(
        orFalse(t.result()?.hasMore()),
        t.result()?.orders()?.map {
          // valueOf throws on any status or item type these enums lack; a missing unit becomes CNY
          // and a missing refund status becomes empty text.
          Order(it.id(), it.orderNo(), OrderGroupStatus.valueOf(it.status().rawValue()),
              LocalizedText(it.orderStatus().description()),
              LocalizedText(it.refundStatus()?.description() ?: ""), it.date(),
              MerchantType.fromValue(it.scene().rawValue()),
              OrdersItemType.valueOf(it.orderItemType().rawValue()),
              it.title(), it.subTitle(), it.amount(), Currency.valueOf(it.unit()?.rawValue() ?: Currency.CNY.value),
              it.imageUrl(), it.url())
        }
            ?: emptyList())
  }
}
