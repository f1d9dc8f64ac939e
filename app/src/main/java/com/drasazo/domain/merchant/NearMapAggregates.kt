/*
 * One named aggregate point with its coordinates and per-category outlet counts.
 */
package com.drasazo.domain.merchant

data class NearMapAggregates(
    val name: String,
    val id: String,
    val longitude: Double,
    val latitude: Double,
    val outletCounts: NearMapOutletCounts
)
