/*
 * One notice: id, title, publish date and price-adjustment text, all held as strings.
 */
package com.drasazo.domain.ads

data class NoticeMessage(val id: String, val title: String, val publishDate: String, val priceAdjustment: String)
