package com.drasazo.ui.coupons

import com.cmbchina.car.R
import com.drasazo.domain.coupons.CouponItemStatus

/**
 * The coupon list tabs; [serverValue] is the "coupon_type" argument each page reads back.
 */
enum class CouponListType(val titleRes: Int, val serverValue: String) {
    USABLE(R.string.coupon_tab_usable, CouponItemStatus.USABLE.serverValue),
    USED(R.string.coupon_tab_used, CouponItemStatus.USED.serverValue),
    EXPIRED(R.string.coupon_tab_expired, CouponItemStatus.EXPIRED.serverValue)
}
