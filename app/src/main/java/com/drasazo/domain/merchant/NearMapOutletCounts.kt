/*
 * Six outlet counts, one integer per category, for a map area.
 */
package com.drasazo.domain.merchant

data class NearMapOutletCounts(
    val recommend: Int,
    val park: Int,
    val fillingStation: Int,
    val reserpark: Int,
    val beauty: Int,
    val maintenance: Int
)
