/*
 * Locks or unlocks all map gestures together through the map's UI settings.
 */
package com.drasazo.ui.map

import com.amap.api.maps.UiSettings

class GestureLockToggle(private val settings: UiSettings) {
    fun setGesturesLocked(locked: Boolean) {
        settings.setAllGesturesEnabled(!locked)
    }
}
