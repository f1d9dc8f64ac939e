/*
 * Turns JS map point data into a MapPoint, with missing fields becoming an empty address or zero
 * coordinates.
 */
package com.drasazo.webview.actions

import com.drasazo.location.MapPoint

internal fun JsMapPointData.toMapPoint(): MapPoint{
    return kotlin.run {
        MapPoint(address?: "", longitude = longitude?: 0.0, latitude = latitude?:0.0)
    }
}
