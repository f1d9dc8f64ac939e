/*
 * One page of coupons; hasMore tells whether another page can be loaded.
 */
package com.drasazo.domain.coupons

data class CouponsList(val hasMore: Boolean, val coupons: List<Coupon>)
