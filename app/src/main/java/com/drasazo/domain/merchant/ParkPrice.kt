/*
 * A parking price with its unit, both nullable text.
 */
package com.drasazo.domain.merchant

data class ParkPrice(val price: String?, val unit: String?)
