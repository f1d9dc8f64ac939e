package com.drasazo.domain.cities

import com.drasazo.core.location.LocationModel

/**
 * poiName, cityCode and adCode pass through unchanged.
 */
internal fun CityModel.toLocation(): LocationModel = LocationModel(longitude = longitude, latitude = latitude,
    poiName = poiName, cityName = cityName, province = province, cityCode = cityCode, adCode = adCode)
