/*
 * Event named locationError that carries a location error message string.
 */
package com.drasazo.common

class LocationErrorEvent(val errorLocation: String) : BaseEvent("locationError") {
}
