package com.drasazo.core

import com.drasazo.base.IService
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import io.reactivex.Flowable

/**
 * Resolved under LOCATION_MANAGER. FakeLocationManager is used if the configured class fails.
 */
interface ILocationManager : IService {
    override val name: String
        get() = ServiceKey.LOCATION_MANAGER.key

    fun getSelectCity(): LocationModel?

    fun saveSelectCity(city: LocationModel)

    fun getLocationByLatLng(latLng: GpsCoordinates): Flowable<LocationModel>

    /**
     * Emits the current city paired with the located position.
     */
    fun requestLocationAndCity(): Flowable<Pair<LocationModel, LocationModel>>

    /**
     * [caller] names the page for the location tracker; only a cached result is tracked and
     * broadcast.
     */
    fun requestOnceLocation(caller: String? = null, cacheResult: Boolean = true): Flowable<LocationModel>

    fun isSystemLocationEnable(): Boolean

    fun getFakeLocation(): LocationModel?

    fun saveFakeLocation(location: LocationModel?)

    fun getLastLocation(): LocationModel?

    fun getCurrentCity(): LocationModel

    fun findLocalCityByCacheCityCode(location: LocationModel?): LocationModel?

    fun defaultLocation(): LocationModel
}
