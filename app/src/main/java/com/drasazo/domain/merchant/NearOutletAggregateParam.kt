/*
 * Bundles a city name, zoom level, coordinates, total outlet counts and the aggregate points.
 */
package com.drasazo.domain.merchant

data class NearOutletAggregateParam(
    val cityName: String,
    val zoomLevel: Double,
    val longitude: Double,
    val latitude: Double,
    val outletCounts: NearMapOutletCounts,
    val aggregates: List<NearMapAggregates>
)
