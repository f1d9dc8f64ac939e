package com.drasazo.webview

import android.net.Uri
import com.drasazo.common.Logger

/**
 * The bridge answers only the pages the app opened: those on the host of the page it was given
 * (WebViewParams.mainUrl) and the scene pages. A page navigated to elsewhere gets CU_0005.
 */
class PermissionChecker {

    fun hasPermission(url: String, actionID: String, param: WebViewParams): Boolean {
        val allowed = Uri.parse(url).host.let { it != null && it == Uri.parse(param.mainUrl.orEmpty()).host } ||
                url.substringBefore('#') == param.mainUrl ||
                WebViewSceneChecker.parseSceneFlag(url) != null
        if (!allowed) Logger.log("PermissionChecker $actionID refused on $url")
        return allowed
    }
}
