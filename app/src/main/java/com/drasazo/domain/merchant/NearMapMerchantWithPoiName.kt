package com.drasazo.domain.merchant

import com.drasazo.core.location.LocationModel

/**
 * What the map asks for: whether to fetch the place name, the zoom level and the map centre.
 */
data class NearMapMerchantWithPoiName(val poiName: Boolean, val level: Float, val location: LocationModel)
