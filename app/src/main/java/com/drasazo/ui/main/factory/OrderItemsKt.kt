/*
 * Creates new instances of the four order entries on each call, in the order need-pay, available,
 * reserved, after-sale.
 */
package com.drasazo.ui.main.factory

import android.content.Context

fun createOrderItems(context: Context): List<OrderItem> {
    return listOf(
            NeedPayItem(context),
            AvailableItem(context),
            ReservedItem(context),
            AfterSaleItem(context)
    )
}
