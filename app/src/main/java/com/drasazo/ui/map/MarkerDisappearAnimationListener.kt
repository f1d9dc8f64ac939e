package com.drasazo.ui.map

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation

/**
 * Same end-of-animation removal; nothing happens when the animation starts.
 */
class MarkerDisappearAnimationListener(private val marker: Marker) : Animation.AnimationListener {

    override fun onAnimationStart() {
    }

    override fun onAnimationEnd() {
        // Remove the marker when the animation ends.
        marker.remove()
    }
}
