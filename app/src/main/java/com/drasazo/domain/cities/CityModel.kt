package com.drasazo.domain.cities

import com.drasazo.common.IJson

/**
 * A city of the bundled list (raw/cities); active cities are the ones the app's services cover.
 */
data class CityModel(
    val cityCode: String,
    val cityName: String,
    val province: String?,
    val adCode: String?,
    val poiName: String?,
    val longitude: Double,
    val latitude: Double,
    val active: Boolean
) : IJson
