/*
 * Event named citySelected that carries the chosen city's LocationModel.
 */
package com.drasazo.common

import com.drasazo.core.location.LocationModel

class CitySelectedEvent(val city: LocationModel) : BaseEvent("citySelected") {
}
