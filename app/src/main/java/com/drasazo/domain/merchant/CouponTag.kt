/*
 * A coupon badge on an outlet: text, image and an optional CouponTagType.
 */
package com.drasazo.domain.merchant

data class CouponTag(val text: String, val image: String, val type: CouponTagType?)
