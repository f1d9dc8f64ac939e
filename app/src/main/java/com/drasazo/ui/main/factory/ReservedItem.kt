/*
 * Builds the entry for reserved orders as an OrderItem whose Intent opens OrdersListActivity, with
 * a label, an icon and a TrackEvent.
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
 * OrderListType.RESERVED.type is both the first argument and the order_type extra, so editing only
 * one leaves them mismatched.
 */
class ReservedItem(context: Context) : OrderItem(
    OrderListType.RESERVED.type,
    context.getString(R.string.profile_tab_orders_reserved),
    ResourceUtils.getDrawable(context, R.mipmap.order_reserved),
    null,
    Intent(context, OrdersListActivity::class.java)
            .putExtra("order_type", OrderListType.RESERVED.type),
    TrackEvent("mine002002","viewBookOrderlist")
)
