/*
 * Two coupon kinds; Coupon.type holds one of them.
 */
package com.drasazo.domain.coupons

enum class CouponType { CASH, DISCOUNT }
