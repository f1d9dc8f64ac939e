/*
 * Adapts one point of interest from a nearby-search result into a LocationItem.
 */
package com.drasazo.domain.search

import com.drasazo.NearSearchQuery
import com.drasazo.core.location.LocationModel

/**
 * Omitting id, type name and item type leaves those LocationItem parameters at their declared
 * defaults.
 */
class NormalItem (keyword: String,
                  poi: NearSearchQuery.PoiList) :
    LocationItem(
        keyword,
        LocationModel(
            poi.longitude(),
            poi.latitude(),
            poi.name(),
            poi.cityCode(),
            poi.cityName()
        ),
        poi.name(),
        poi.address(),
        poi.distance())
