/*
 * Carries one LocationModel inside a BaseEvent constructed with "location".
 */
package com.drasazo.util

import com.drasazo.common.BaseEvent
import com.drasazo.core.location.LocationModel

/**
 * The location is read-only, set once when the event is created.
 */
class LocationEvent(
    val location: LocationModel
): BaseEvent("location")
