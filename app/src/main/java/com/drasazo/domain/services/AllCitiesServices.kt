package com.drasazo.domain.services

import com.drasazo.common.IJson

/**
 * The service icons of every city: the base ones all cities show, each city's own, and the "all"
 * item; version is the server's version of this set.
 */
data class AllCitiesServices(
    val allItem: ServiceItem?,
    val baseService: ServicesModel,
    val citiesServices: List<CityServices>,
    val version: String
) : IJson
