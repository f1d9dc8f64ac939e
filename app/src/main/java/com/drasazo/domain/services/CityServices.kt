/*
 * The services one city shows, keyed by its city code.
 */
package com.drasazo.domain.services

import com.drasazo.common.IJson

data class CityServices(val cityCode: String, val services: ServicesModel) : IJson
