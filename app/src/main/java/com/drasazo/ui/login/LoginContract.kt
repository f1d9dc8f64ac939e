/*
 * Contract of the login screen: the presenter sends an SMS code and logs in with phone, code and
 * the agreed flag, while the view shows loading, errors, the sent code and success.
 */
package com.drasazo.ui.login

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface LoginContract {

    interface View : BaseMvpView {
        fun showLoading()
        fun hideLoading()
        fun showError(message: String)
        fun onSmsCodeSent()
        fun loginSuccess()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun sendSmsCode(phoneNo: String)
        abstract fun login(phoneNo: String, smsCode: String, agreed: Boolean)
    }
}
