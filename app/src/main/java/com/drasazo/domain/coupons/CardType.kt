/*
 * Card kinds; COUPON is the only value defined.
 */
package com.drasazo.domain.coupons

enum class CardType { COUPON }
