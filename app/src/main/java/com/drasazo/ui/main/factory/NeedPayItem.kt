/*
 * Builds the entry for unpaid orders as an OrderItem whose Intent opens OrdersListActivity, with a
 * label, an icon and a TrackEvent.
 */
package com.drasazo.ui.main.factory

import android.content.Context
import android.content.Intent
import com.cmbchina.car.R
import com.drasazo.common.TrackEvent
import com.drasazo.ui.orders.OrderListType
import com.drasazo.ui.orders.OrdersListActivity
import com.drasazo.util.ResourceUtils

/**
 * OrderListType.UNPAID.type appears both as the first argument and as the order_type extra, and
 * the fourth argument stays null as in the sibling entries.
 */
class NeedPayItem(context: Context) : OrderItem(
    OrderListType.UNPAID.type,
    context.getString(R.string.profile_tab_orders_need_pay),
    ResourceUtils.getDrawable(context, R.mipmap.order_need_pay),
    null,
    Intent(context, OrdersListActivity::class.java)
            .putExtra("order_type", OrderListType.UNPAID.type),
    TrackEvent(
        "mine002004","viewPendingOrderlist"
    )
)
