/*
 * Stands in for ILocationManager when no location service exists. Reactive lookups return a
 * Flowable that fails with NoServiceException on subscription, getCurrentCity and defaultLocation
 * throw it right away, nullable getters return null, saves discard their input, and the system
 * location check reports true.
 */
package com.drasazo.core

import android.support.annotation.Keep
import io.reactivex.Flowable
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.exception.NoServiceException

@Keep
class FakeLocationManager : ILocationManager {
    /**
     * Each message is used by exactly one failing method, so the message shows which call failed.
     */
    companion object {
        const val DEFAULT_EXCEPTION = "default exception"
        const val ONCE_LOCATION_EXCEPTION = "once location exception"
        const val LOCATION_LAT_LNG_EXCEPTION = "location lat lng exception"
        const val LOCATION_CITY_EXCEPTION = "location city exception"
        const val CURRENT_CITY_EXCEPTION = "current city exception"
    }

    override fun getSelectCity(): LocationModel? = null
    override fun saveSelectCity(city: LocationModel) {}

    override fun getLocationByLatLng(latLng: GpsCoordinates): Flowable<LocationModel> = Flowable.error(NoServiceException(LOCATION_LAT_LNG_EXCEPTION))

    override fun requestLocationAndCity(): Flowable<Pair<LocationModel, LocationModel>> = Flowable.error(NoServiceException(LOCATION_CITY_EXCEPTION))

    override fun requestOnceLocation(caller: String?, cacheResult: Boolean): Flowable<LocationModel> = Flowable.error(NoServiceException(ONCE_LOCATION_EXCEPTION))

    /**
     * Reports enabled even though nothing here ever yields a location.
     */
    override fun isSystemLocationEnable(): Boolean = true

    override fun getFakeLocation(): LocationModel? = null

    override fun saveFakeLocation(location: LocationModel?) {
    }

    override fun getLastLocation(): LocationModel? = null

    /**
     * Throws instead of returning because the non-null return type leaves no empty value to give
     * back.
     */
    override fun getCurrentCity(): LocationModel {
        throw NoServiceException(CURRENT_CITY_EXCEPTION)
    }

    override fun findLocalCityByCacheCityCode(location: LocationModel?): LocationModel? = null

    override fun defaultLocation(): LocationModel {
        throw NoServiceException(DEFAULT_EXCEPTION)
    }
}
