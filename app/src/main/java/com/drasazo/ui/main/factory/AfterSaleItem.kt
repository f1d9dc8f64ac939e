/*
 * Builds the after-sale entry as an OrderItem from a localized label, an icon, an Intent that
 * opens RefundListActivity and a TrackEvent.
 */
package com.drasazo.ui.main.factory

import android.content.Context
import android.content.Intent
import com.cmbchina.car.R
import com.drasazo.common.TrackEvent
import com.drasazo.ui.aftersale.RefundListActivity
import com.drasazo.util.ResourceUtils

/**
 * The first argument is null and the Intent has no order_type extra, unlike the entries that open
 * OrdersListActivity.
 */
class AfterSaleItem(context: Context) : OrderItem(
    null,
    context.getString(R.string.profile_tab_orders_after_sale),
    ResourceUtils.getDrawable(context, R.mipmap.order_after_sale),
    null,
    Intent(context, RefundListActivity::class.java),
    TrackEvent("mine002005", "viewRefundlist")
)
