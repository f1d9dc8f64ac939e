/*
 * Builds the entry for unused orders as an OrderItem whose Intent opens OrdersListActivity, with a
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
 * OrderListType.UNUSED.type is passed both as the first argument and as the order_type extra, so
 * change both together to keep them in step.
 */
class AvailableItem(context: Context) : OrderItem(
    OrderListType.UNUSED.type,
    context.getString(R.string.profile_tab_orders_available),
    ResourceUtils.getDrawable(context, R.mipmap.order_available),
    null,
    Intent(context, OrdersListActivity::class.java)
            .putExtra("order_type", OrderListType.UNUSED.type),
    TrackEvent("mine002003","viewVoucherlist")
)
