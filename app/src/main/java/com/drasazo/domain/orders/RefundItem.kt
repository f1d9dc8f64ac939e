/*
 * One refund row: its order, gateway, scene, refund status, item type and amount; date, gateway,
 * subtitle and amount may be absent.
 */
package com.drasazo.domain.orders

import com.drasazo.domain.common.MerchantType

data class RefundItem(
    val id: String,
    val orderNo: String,
    val date: String?,
    val paymentGateway: String?,
    val scene: MerchantType,
    val status: RefundStatus,
    val itemType: OrdersItemType,
    val title: String,
    val subtitle: String?,
    val amount: Double?,
    val currency: Currency,
    val imageUrl: String,
    val url: String
)
