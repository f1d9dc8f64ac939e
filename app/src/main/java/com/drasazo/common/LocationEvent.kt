/*
 * Event named location that carries a LocationModel as its payload.
 */
package com.drasazo.common

import com.drasazo.core.location.LocationModel

class LocationEvent(val location: LocationModel) : BaseEvent("location") {
}
