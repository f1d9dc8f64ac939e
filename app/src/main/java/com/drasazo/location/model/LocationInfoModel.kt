/*
 * The GPS location and a custom one, each null when absent.
 */
package com.drasazo.location.model

import com.drasazo.common.IJson
import com.drasazo.core.location.LocationModel

data class LocationInfoModel(
    val gpsLocation: LocationModel? = null,
    val customLocation: LocationModel? = null
) : IJson
