/*
 * Maps a server status string to its CouponItemStatus, falling back to USABLE when the string is
 * null or matches none.
 */
package com.drasazo.ui.coupons

import com.drasazo.domain.coupons.CouponItemStatus

fun getCouponStatus(type: String?): CouponItemStatus {
    return CouponItemStatus.values().find {
        it.serverValue == type
    } ?: CouponItemStatus.USABLE
}
