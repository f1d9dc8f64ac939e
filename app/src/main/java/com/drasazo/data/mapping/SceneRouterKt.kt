/*
 * Maps each Scene to a base web address and opens that scene's detail page in a web view.
 * jumpToDetail gets the base from getBaseUrl, logs and stops for scenes with no base, and
 * otherwise hands the router path to WebViewRouter.openPath.
 */
package com.drasazo.data.mapping

import android.app.Activity
import com.drasazo.common.Logger
import com.drasazo.domain.common.Scene
import com.drasazo.webview.WebViewRouter

fun Scene.getBaseUrl(): String? {
    return when (this) {
        Scene.PARK -> "https://parking.example"
        Scene.RESERPARK -> "https://portal.example/vehicle-parking"
        Scene.MAINTENANCE -> "https://maintenance.example"
        Scene.FILLING_STATION -> "https://portal.example/filling-stations"
        Scene.BEAUTY -> "https://portal.example/wash-beauty"
        else -> null
    }
}

fun Scene.jumpToDetail(activity: Activity?, router: String? = null) {
    val baseUrl = getBaseUrl()
    if (baseUrl == null) {
        Logger.log("WebViewRouter unknown scene " + des)
        return
    }
    // A null activity skips navigation silently, and a null router is sent as an empty path.
    activity?.let {
        WebViewRouter.openPath(it, router ?: "", baseUrl = baseUrl)
    }
}
