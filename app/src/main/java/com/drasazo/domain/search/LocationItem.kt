package com.drasazo.domain.search

import com.drasazo.core.location.LocationModel

/**
 * A place found for the map search; keyword is the text it was found by.
 */
open class LocationItem(
    val keyword: String,
    val location: LocationModel,
    val name: String,
    val address: String,
    val distance: String?,
    val id: String = "",
    val outletType: String = "",
    val type: ItemType = ItemType.NORMAL
)
