/*
 * Unparseable prices and values below 0.001, negatives included, count as zero.
 */
package com.drasazo.ui.coupons.helper

fun String.isPriceZero() = isZeroPrice(this)

private fun isZeroPrice(price: String): Boolean {
    val priceValue = price.toFloatOrNull() ?: 0F
    return priceValue < 0.001F
}
