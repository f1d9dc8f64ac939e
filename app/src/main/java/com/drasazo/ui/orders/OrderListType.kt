package com.drasazo.ui.orders

import com.cmbchina.car.R
import com.drasazo.domain.orders.OrderGroup

/**
 * The order list tabs; [type] is the "order_type" extra and the order group's type, [label] the
 * order filter's name.
 */
enum class OrderListType(val type: String, val titleRes: Int, val label: String) {
    ALL(OrderGroup.ALL.type, R.string.orders_tab_all, OrderGroup.ALL.name),
    RESERVED(OrderGroup.RESERVED.type, R.string.orders_tab_reserved, OrderGroup.RESERVED.name),
    UNPAID(OrderGroup.UNPAID.type, R.string.orders_tab_unpaid, OrderGroup.UNPAID.name),
    UNUSED(OrderGroup.UNUSED.type, R.string.orders_tab_unused, OrderGroup.UNUSED.name)
}
