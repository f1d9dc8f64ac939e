package com.drasazo.domain.coupons

/**
 * Whether a coupon is used in a shop (OFFLINE) or in the app (ONLINE).
 */
enum class CouponUseType { OFFLINE, ONLINE }
