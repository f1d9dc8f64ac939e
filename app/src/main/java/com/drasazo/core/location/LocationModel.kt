package com.drasazo.core.location

import com.drasazo.common.IJson

/**
 * A located point or a city; longitude comes first, as the location SDK mapping passes it.
 */
data class LocationModel(
    val longitude: Double,
    val latitude: Double,
    val poiName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val province: String? = null,
    val adCode: String? = null
) : IJson
