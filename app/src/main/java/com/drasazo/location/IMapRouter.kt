package com.drasazo.location

import android.app.Activity

/**
 * A map app that plans a route (Baidu, Tencent), known by its package.
 */
interface IMapRouter {
    val name: String
    val pkgName: String

    fun startRoute(starter: Activity, point: MapPoint?, target: MapPoint)
}
