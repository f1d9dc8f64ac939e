/*
 * Turns the coupon-card size summary into a map holding only the COUPON count.
 */
package com.drasazo.domain.coupons

import com.drasazo.CouponsCountQuery
import com.drasazo.util.orZero

fun parseCardsSize(cardSize: CouponsCountQuery.QueryCouponCardSizeSummary?): Map<CardType, Int> = mapOf(
    CardType.COUPON to cardSize?.couponSize().orZero()
)
