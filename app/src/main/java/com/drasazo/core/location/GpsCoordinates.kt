/*
 * A latitude and longitude pair in which either value may be null.
 */
package com.drasazo.core.location

import com.drasazo.common.IJson

data class GpsCoordinates(val latitude: Double?, val longitude: Double?) : IJson
