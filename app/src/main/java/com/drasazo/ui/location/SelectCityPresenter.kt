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
            view?.showActiveCities(repository.activeCities)
        } else {
            view?.hideActiveCities()
        }
        if (repository.inactiveCities.isNotEmpty()) {
            view?.showInactiveCities(repository.inactiveCities)
        } else {
            view?.hideInactiveCities()
        }
    }

    override fun loadCurrentGps() {
        showGpsCity(locationManager.getLastLocation())
    }

    override fun relocateGps() {
        view?.showLoading()
        locationManager.requestOnce("citySelection")
            .subscribe({
                showGpsCity(it)
            }) {
                // On error the GPS row is hidden before the error is passed to handler().
                view?.hideGpsCity()
                it.handler()
            }
            .let { addDisposable(it) }
    }

    private fun showGpsCity(locationModel: LocationModel?) {
        // A null location and a null or blank city name both hide the GPS row, so the non-null
        // assertion below cannot fail.
        if (locationModel?.cityName.isNullOrBlank()) {
            view?.hideGpsCity()
        } else {
            view?.showGpsCity(locationModel!!)
        }
    }

}
