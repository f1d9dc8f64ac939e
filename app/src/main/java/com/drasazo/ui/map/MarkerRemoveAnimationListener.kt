/*
 * A marker animation listener that ignores the start event and deletes its marker once the
 * animation finishes.
 */
package com.drasazo.ui.map

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation

class MarkerRemoveAnimationListener(private val marker: Marker) : Animation.AnimationListener {
    override fun onAnimationStart() {
    }

    override fun onAnimationEnd() {
        marker.remove() // 在动画结束时移除Marker
    }
}
