/*
 * A zoom level paired with the location it belongs to.
 */
package com.drasazo.domain.merchant

import com.drasazo.core.location.LocationModel

data class MapPageAggregateItem(val zoomLevel: Float, val locationModel: LocationModel)
