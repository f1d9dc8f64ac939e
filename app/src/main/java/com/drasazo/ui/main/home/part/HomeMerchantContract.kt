/*
 * Contract for the home merchant list. The fragment calls checkLocationPermission after
 * attachView; the fragment itself never calls the two refresh methods.
 */
package com.drasazo.ui.main.home.part

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.merchant.HomeMerchantItem

interface HomeMerchantContract {

    interface View : BaseMvpView {
        fun showLoading()
        fun hideLoading()
        fun showMerchants(merchants: List<HomeMerchantItem>)
        fun showError(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun checkLocationPermission()
        abstract fun refreshLocationFailData()
        abstract fun refreshLocationSucessData()
    }
}
