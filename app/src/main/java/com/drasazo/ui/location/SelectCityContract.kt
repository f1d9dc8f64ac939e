/*
 * The city picker's presenter loads the hot and upcoming city lists and the current GPS city, and
 * can relocate. The view has a shown state and an empty state for each of those three.
 */
package com.drasazo.ui.location

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.location.LocationModel

interface SelectCityContract {

    interface View : BaseMvpView {
        fun showLocating()
        fun showCurrentGps(city: LocationModel)
        fun showNoGps()
        fun showHotCities(cities: List<LocationModel>)
        fun showNoHotCities()
        fun showComingCities(cities: List<LocationModel>)
        fun showNoComingCities()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadCities()
        abstract fun loadCurrentGps()
        abstract fun relocateGps()
    }
}
