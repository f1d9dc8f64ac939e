package com.drasazo.domain.orders

import com.drasazo.RefundsQuery
import com.drasazo.domain.common.MerchantType
import com.drasazo.util.orFalse
import io.reactivex.functions.Function

object RefundsMapper : Function<RefundsQuery.Data, RefundsList> {

  /**
   * A missing refunds block gives hasMore false and an empty list.
   */
  override fun apply(t: RefundsQuery.Data): RefundsList {
    return RefundsList(
        orFalse(t.refunds()?.hasMore()),
        t.refunds()?.refundList()?.map {
          // valueOf throws on an unknown status or item type; a missing unit becomes CNY.
          RefundItem(it.id(), it.orderNo(), it.applyDate(), it.paymentGateway(),
              MerchantType.fromValue(it.scene().rawValue()),
              RefundStatus.valueOf(it.status().rawValue()),
              OrdersItemType.valueOf(it.orderItemType().rawValue()),
              it.title(), it.subTitle(), it.amount(), Currency.valueOf(it.unit()?.rawValue() ?: Currency.CNY.value),
              it.imageUrl(), it.url())
        }
            ?: emptyList())
  }
}
