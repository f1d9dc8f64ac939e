/*
 * Builds a Baidu Maps driving-route deep link from an optional start point and a target. It
 * launches the link through ActivityLauncher with the intent limited to the Baidu Maps package.
 */
package com.drasazo.location

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.drasazo.util.ActivityLauncher

class BaiduMapRouter : IMapRouter {
    override val name = "百度地图"

    override val pkgName: String
        get() = "com.baidu.BaiduMap"

    override fun startRoute(starter: Activity, point: MapPoint?, target: MapPoint) {
        val origin = startLocation(point)
        // Place names are URL-encoded, but coordinates are inserted as given. coord_type=gcj02
        // declares that both latitude,longitude pairs use that coordinate system.
        val url = ("baidumap://map/direction?" +
                "$origin&destination=name:${Uri.encode(target.addressName)}|latlng:${target.latitude},${target.longitude}" +
                "&mode=driving&coord_type=gcj02" +
                "&src=andr.baidu.openAPIdemo")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            `package` = pkgName
        }
        ActivityLauncher.start(starter, intent)
    }

    /**
     * With no start point, the origin value is left empty, so the URL contains
     * "origin=&destination=...".
     */
    private fun startLocation(point: MapPoint?): String = if (null == point) {
        "origin="
    } else {
        "origin=name:${Uri.encode(point.addressName)}|latlng:${point.latitude},${point.longitude}"
    }
}
