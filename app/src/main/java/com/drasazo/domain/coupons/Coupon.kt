/*
 * One coupon; value, minimum spend and dates are held as strings rather than parsed into numbers
 * or dates.
 */
package com.drasazo.domain.coupons

import com.drasazo.domain.common.MerchantType

data class Coupon(
    val id: String,
    val title: String,
    val subTitle: String?,
    val type: CouponType,
    val useType: CouponUseType,
    val scene: MerchantType,
    val status: CouponItemStatus,
    val value: String,
    val leastPay: String?,
    val startDate: String,
    val endDate: String,
    val url: String
)
