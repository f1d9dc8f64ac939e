/*
 * Pairs the main screen's view with its presenter. MainActivity implements View and calls the
 * Presenter to fetch the activity prompt, load vehicles and check login. View offers the popup,
 * notification dialog and add-car tip calls.
 */
package com.drasazo.ui.main

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.ads.SingleImageData

interface MainActivityContract {

    interface View : BaseMvpView {
        fun showSingleImageReminder(data: SingleImageData)
        fun showNotificationPermissionDialog()
        fun showAddCarInfoTip()
        fun hideAddCarInfoTip()
        fun clearCarInfoTipCloseFlag()
        fun setCarInfoTipCloseAfterLogin()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun fetchActivityPrompt()
        abstract fun loadVehicles()
        abstract fun checkLogin(): Boolean
    }
}
