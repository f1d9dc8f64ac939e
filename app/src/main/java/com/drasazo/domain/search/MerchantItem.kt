/*
 * Adapts one outlet from a nearby-search result into a LocationItem tagged as a merchant search
 * entry.
 */
package com.drasazo.domain.search

import com.drasazo.NearSearchQuery
import com.drasazo.core.location.LocationModel

/**
 * The outlet's name is used both as the map label and as the item title, and longitude is passed
 * before latitude.
 */
class MerchantItem(
    keyword: String,
    outlet: NearSearchQuery.OutletList)
    : LocationItem(
    keyword,
    LocationModel(
        outlet.location().longitude(),
        outlet.location().latitude(),
        outlet.name(),
        cityName = outlet.city()),
    outlet.name(),
    outlet.address(),
    outlet.location().distance(),
    outlet.id(),
    outlet.outletType().name,
    ItemType.MERCHANT)
