/*
 * Maps a drag distance to half its value, ignoring the second argument.
 */
package com.drasazo.ui.main.cars.news.view

import com.dinuscxj.refresh.IDragDistanceConverter

internal object HalfDistanceConverter : IDragDistanceConverter {
    override fun convert(scrollDistance: Float, r: Float): Float {
        return scrollDistance * 0.5f
    }
}
