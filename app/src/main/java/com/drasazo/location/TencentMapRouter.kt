/*
 * Builds a Tencent Maps driving route-plan deep link from an optional start point and a target. It
 * launches the link via ActivityLauncher with the intent limited to the Tencent Maps package.
 */
package com.drasazo.location

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.drasazo.util.ActivityLauncher

class TencentMapRouter : IMapRouter {
    override val name = "腾讯地图"

    override val pkgName: String
        get() = "com.tencent.map"

    override fun startRoute(starter: Activity, point: MapPoint?, target: MapPoint) {
        val origin = startLocation(point)
        // startLocation's result begins with "&", so it is appended directly after type=drive.
        // Names are URL-encoded, and coordinates are written as latitude,longitude.
        val uri = Uri.parse(
                "qqmap://map/routeplan?type=drive" +
                        "$origin&to=${Uri.encode(target.addressName)}&tocoord=${target.latitude},${target.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            `package` = pkgName
        }
        ActivityLauncher.start(starter, intent)
    }

    private fun startLocation(point: MapPoint?): String = if (null == point) {
        "&from=&fromcoord="
    } else {
        "&from=${Uri.encode(point.addressName)}&fromcoord=${point.latitude},${point.longitude}"
    }
}
