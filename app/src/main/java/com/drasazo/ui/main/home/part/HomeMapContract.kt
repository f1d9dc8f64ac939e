/*
 * Declares how the home map card and its presenter talk. HomeMapFragment implements View, calls
 * updateMyLocation and then checkLocationPermission once its view is created, and calls
 * loadMerchants from onPermissionGranted. The other View methods draw markers, outlets and empty
 * states.
 */
package com.drasazo.ui.main.home.part

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.location.LocationModel
import com.drasazo.ui.main.home.HomeContract
import com.drasazo.ui.main.home.MerchantBannerItem
import com.drasazo.ui.map.marker.MerchantModel

interface HomeMapContract {

    interface View : BaseMvpView {
        fun onPermissionGranted()
        fun onPermissionDenied()
        fun showLocation(location: LocationModel)
        fun showMapCenter(location: LocationModel)
        fun showMerchants(merchants: List<MerchantModel>)
        fun showMerchantIndexes(indexes: List<Int>)
        fun showOutlets(outlets: List<MerchantBannerItem>)
        fun showOutletsEmpty()
        fun showEmpty()
        fun showContent()
        fun hideLoading()
    }

    /**
     * homePresenter stays null when the map fragment's parent is not a HomeFragment, because the
     * fragment sets it with a safe cast after attachView.
     */
    abstract class Presenter : BasePresenter<View>() {
        /**
         * The home tab's presenter, told when a reload finishes so its pull-to-refresh stops.
         */
        var homePresenter: HomeContract.Presenter? = null

        abstract fun updateMyLocation()
        abstract fun checkLocationPermission()
        abstract fun loadMerchants()
    }
}
