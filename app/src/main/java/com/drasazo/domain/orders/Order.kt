/*
 * One order as a list row shows it: status group, localized status texts, merchant scene, item
 * type, price and links; date, subtitle and amount may be null.
 */
package com.drasazo.domain.orders

import com.drasazo.domain.common.MerchantType

data class Order(
    val id: String,
    val orderNo: String,
    val groupStatus: OrderGroupStatus,
    val statusInfo: LocalizedText,
    val subStatusInfo: LocalizedText,
    val date: String?,
    val scene: MerchantType,
    val itemType: OrdersItemType,
    val title: String,
    val subtitle: String?,
    val amount: Double?,
    val currency: Currency,
    val imageUrl: String,
    val url: String
)
