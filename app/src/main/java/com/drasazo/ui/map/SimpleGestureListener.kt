/*
 * Implements the AMapGestureListener callbacks, map-stable included, as no-ops; because the class
 * is open, a subclass overrides just the gestures it needs and inherits the rest.
 */
package com.drasazo.ui.map

import com.amap.api.maps.model.AMapGestureListener

/**
 * Empty AMapGestureListener, so a caller overrides only the gestures it handles.
 */
open class SimpleGestureListener : AMapGestureListener {
    override fun onDoubleTap(x: Float, y: Float) {}
    override fun onSingleTap(x: Float, y: Float) {}
    override fun onFling(velocityX: Float, velocityY: Float) {}
    override fun onScroll(distanceX: Float, distanceY: Float) {}
    override fun onLongPress(x: Float, y: Float) {}
    override fun onDown(x: Float, y: Float) {}
    override fun onUp(x: Float, y: Float) {}
    override fun onMapStable() {}
}
