/*
 * Drives the city selection view. loadCities shows each repository list, or its empty state when
 * the list is empty. loadCurrentGps and relocateGps both send a location through showGpsCity,
 * which shows the no-GPS state whenever the city name is null or blank.
 */
package com.drasazo.ui.location

import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import javax.inject.Inject

class SelectCityPresenter : SelectCityContract.Presenter() {

    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var repository: CitiesRepository

    override fun loadCities() {
        if (repository.activeCities.isNotEmpty()) {
            view?.showHotCities(repository.activeCities)
        } else {
            view?.showNoHotCities()
        }
        if (repository.inactiveCities.isNotEmpty()) {
            view?.showComingCities(repository.inactiveCities)
        } else {
            view?.showNoComingCities()
        }
    }

    override fun loadCurrentGps() {
        showGpsCity(locationManager.getLastLocation())
    }

    override fun relocateGps() {
        view?.showLocating()
        // A failed request also shows the no-GPS state and passes the error to handler; the
        // subscription is handed to addDisposable.
        locationManager.requestOnceLocation("citySelection", true)
            .subscribe({
                showGpsCity(it)
            }) {
                view?.showNoGps()
                it.handler()
            }
            .let { addDisposable(it) }
    }

    private fun showGpsCity(locationModel: LocationModel?) {
        if (locationModel?.cityName.isNullOrBlank()) {
            view?.showNoGps()
        } else {
            // The null-or-blank check above also catches a null locationModel, so the !! cannot
            // throw here.
            view?.showCurrentGps(locationModel!!)
        }
    }

}
