package com.drasazo.domain.merchant

/**
 * The kinds of coupon an outlet takes, named as the server's CouponType.
 */
enum class CouponTagType { CASH, DISCOUNT }
