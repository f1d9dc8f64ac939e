/*
 * Answers getLocation with one position fix. It first asks for location permission; on grant it
 * subscribes to requestOnceLocation and sends latitude and longitude back through callJsMethod
 * under the same callbackID. A denied permission and a failed request both reply with empty
 * strings, so the page hears back in each of these cases.
 */
package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.location.requestLocationPermission
import com.drasazo.webview.JsLocationModel
import com.drasazo.webview.JsResponse

internal class LocationAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {

        activity.requestLocationPermission {
            if (it) {
                requestLocation(callbackID)
            } else {
                resultFailed(callbackID)
            }
        }
    }

    private fun requestLocation(callbackID: String?) {
        Logger.info("LocationAction, start requestLocation ")
        locationManager
            .requestOnceLocation()
            .subscribe({
                Logger.info("LocationAction, getLocation success")
                resultLocation(
                    callbackID,
                    it.latitude.toString(),
                    it.longitude.toString()
                )
            }, {
                Logger.info("LocationAction, getLocation failed!")
                resultFailed(callbackID)
            })
            .addToComposite()
    }

    private fun resultFailed(callbackID: String?) {
        // The failure reply carries no error field, so the page can only recognise failure by the
        // empty coordinates.
        callJsMethod(
            JsResponse(
                getActionName(),
                JsLocationModel("", ""),
                callbackID
            )
        )
    }

    private fun resultLocation(callbackID: String?, latitude: String, longitude: String) {
        // JsLocationModel takes longitude first, so the arguments are passed in the reverse of
        // this method's parameter order.
        callJsMethod(
            JsResponse(
                getActionName(),
                JsLocationModel(longitude, latitude),
                callbackID
            )
        )
    }

    override fun getActionName() = "getLocation"
}
