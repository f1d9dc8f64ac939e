/*
 * Opens an in-app map route to a destination sent by the page. Input is parsed into
 * JsNavigationData, and checkParam rejects a missing param, a missing end point, or an end point
 * without latitude or longitude. A rejected request gets error CU_0006, while a valid one shows
 * MapRouterFragment and sends nothing back.
 */
package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.common.fromJson
import com.drasazo.ui.map.MapRouterFragment
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse

internal class MapNavigationAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val data = input?.fromJson<JsData<JsNavigationData>>()
        val param = data?.param

        if (!checkParam(param)) {//参数异常
            callJsMethod(
                JsResponse(
                    getActionName(),
                    null,
                    callbackID = callbackID,
                    error = webResponseError.errors["CU_0006"]
                )
            )
        } else {
            // The !! relies on checkParam returning true only when param and end are non-null.
            MapRouterFragment.showMapRouter(
                activity.supportFragmentManager,
                target = param?.end?.toMapPoint()!!
            )
        }
    }

    private fun checkParam(data: JsNavigationData?): Boolean {
        if (data == null) {
            Logger.warn("MapNavigationAction param is null!")
            return false
        }

        val destination = data.end
        if (destination == null) {
            Logger.warn("MapNavigationAction param destination is null!")
            return false
        } else {
            Logger.info("MapNavigationAction nav to destination:${data.end}")
        }

        // For example, a latitude with a null longitude returns false.
        return !(destination.latitude == null || destination.longitude == null)
    }

    override fun getActionName() = "mapNavigation"

    companion object {

    }
}
