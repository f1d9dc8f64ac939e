package com.drasazo.ui.location.search

import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.util.applySchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LocationSearchPresenter : LocationSearchContract.Presenter() {
    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var repository: LocationSearchRepository

    /**
     * Set by loadSearchCity or updateSearchCity; calling loadLocations before either throws.
     */
    lateinit var currentCity: LocationModel
    private var loadTask: Disposable? = null

    override fun loadSearchCity() {
        currentCity = locationManager.getCurrentCity()
        view?.showCity(currentCity.cityName ?: "")
    }

    override fun updateSearchCity(city: LocationModel) {
        currentCity = city
        view?.showCity(currentCity.cityName ?: "")
    }

    override fun loadLocations(queryText: String) {
        // Cancel any in-flight search first so results for an older query cannot arrive after a
        // newer one.
        loadTask?.dispose()
        loadTask = null

        // An empty query clears the list without a request; a query of only spaces is still
        // searched.
        if (queryText.isEmpty()) {
            view?.clearResults()
            return
        }

        loadTask = repository.searchPoiAndOutlets(currentCity, queryText)
                .applySchedulers()
                .doOnTerminate {
                    loadTask = null
                }
                .subscribe({
                    if (it.isEmpty()) {
                        view?.showNoResult()
                    } else {
                        view?.showResults(it)
                    }
                }, {
                    view?.showError()
                    it.handler()
                }).addToAutoDispose()
    }
}
