package com.drasazo.util

/**
 * Wraps a LocationModel and always passes the fixed name "location" to BaseEvent.
 */
class LocationEvent(
    val location: LocationModel
): BaseEvent("location")
