/*
 * A map point's address name with its latitude and longitude.
 */
package com.drasazo.location

import java.io.Serializable

data class MapPoint(val addressName: String, val latitude: Double, val longitude: Double) : Serializable
