package com.drasazo.ui.main.cars.factory

import android.support.annotation.DrawableRes
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface MyCarHeaderContract {
    interface View : BaseMvpView {
        fun hideWeather()
        fun showWeather(@DrawableRes icon: Int, temperature: String, washIndex: String)
        fun showAddVehicle()
        fun showSpaceState()
        fun showVehicleInfo(licenseNo: String)
        fun showError(errorMessage: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        /** The user's first vehicle, or the add-vehicle state. */
        abstract fun loadVehicles()

        /** The weather of the selected city. */
        abstract fun loadWeather()
    }
}
