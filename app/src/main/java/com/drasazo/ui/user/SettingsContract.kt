/*
 * The settings screen's contract: the presenter logs out, clears person info and checks login and
 * update state, and the view shows the logout progress and result, the login or logout entry and
 * the update mark.
 */
package com.drasazo.ui.user

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface SettingsContract {

    interface View : BaseMvpView {
        fun logoutSuccess()
        fun logoutFail(error: String?)
        fun showLogging()
        fun hideLogging()
        fun showLogout()
        fun showLogin()
        fun showUpdateState()
        fun hideUpdateState()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initUpdateState()
        abstract fun logout()
        abstract fun clearPersonInfo()
        abstract fun checkLoginStatus()
    }
}
