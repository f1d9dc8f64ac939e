package com.drasazo.domain.cities

import com.drasazo.core.location.LocationModel

/**
 * poiName becomes the address; cityCode and adCode pass through unchanged.
 */
internal fun CityModel.toLocation(): LocationModel = LocationModel(longitude = longitude, latitude = latitude,
    address = poiName, city = cityName, province = province, cityCode = cityCode, adCode = adCode)
