package com.drasazo.domain.coupons

/**
 * serverValue is the server's coupon status.
 */
enum class CouponItemStatus(val serverValue: String) {
    USABLE("USABLE"), USED("USED"), EXPIRED("EXPIRED")
}
