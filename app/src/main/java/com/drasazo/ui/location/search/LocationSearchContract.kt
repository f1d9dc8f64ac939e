/*
 * The search presenter loads the search city, can switch it, and runs a query. The view shows the
 * city name, the results, a no-result hint, an error hint or a cleared list.
 */
package com.drasazo.ui.location.search

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.search.LocationItem

interface LocationSearchContract {

    interface View : BaseMvpView {
        fun showCity(city: String)
        fun showResults(items: List<LocationItem>)
        fun showNoResult()
        fun clearResults()
        fun showError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadSearchCity()
        abstract fun updateSearchCity(city: LocationModel)
        abstract fun loadLocations(queryText: String)
    }
}
