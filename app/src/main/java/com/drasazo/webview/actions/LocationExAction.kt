package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.location.model.LocationInfoModel
import com.drasazo.rx.transIOToUI
import com.drasazo.webview.JsResponse

internal class LocationExAction : BaseAction() {

    /**
     * Both success and failure answer the callback, so the page always gets a LocationInfoModel.
     */
    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        Logger.info("getLocationInfo, doAction")
        locationManager.requestLocationAndCity()
            .transIOToUI()
            .subscribe({
                Logger.info(   "getLocationInfo, getLocation success")
                val gpsLocal = locationManager.findLocalCityByCacheCityCode(it.first)
                // A custom location whose city code is null or blank is reported as null.
                val customLocation = it.second.takeIf { !it.cityCode.isNullOrBlank() }
                resultLocation(
                    callbackID,
                    LocationInfoModel(gpsLocation = gpsLocal, customLocation = customLocation)
                )
            }, {
                Logger.info("getLocationInfo, getLocation failed!! something wrong:${it.message}")
                // On error only the city looked up from currentCity is sent. customLocation is
                // left at its default.
                resultLocation(
                    callbackID,
                    LocationInfoModel(
                        locationManager.findLocalCityByCacheCityCode(locationManager.getCurrentCity())
                    )
                )
            }).addToComposite()
    }


    private fun resultLocation(callbackID: String?, locationInfo: LocationInfoModel) {
        callJsMethod(
            JsResponse(
                getActionName(),
                locationInfo,
                callbackID
            )
        )
    }

    override fun getActionName() = "getLocationInfo"
}
