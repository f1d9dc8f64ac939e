/*
 * Validates the phone number and code locally, then calls the repository and reports back to the
 * view. Every failure, local or remote, ends in showError. repository must be set before any call.
 */
package com.drasazo.ui.login

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.common.handler
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI

class LoginPresenter(val context: Context) : LoginContract.Presenter() {

    lateinit var repository: LoginRepository

    override fun sendSmsCode(phoneNo: String) {
        if (!checkPhone(phoneNo)) return
        view?.showLoading()
        repository.sendSmsCode(phoneNo)
                .transIOToUI()
                .subscribe({
                    view?.hideLoading()
                    // The repository reports the send as a Boolean: false counts as a send failure
                    // with its own message, not as an error.
                    if (it) view?.onSmsCodeSent()
                    else view?.showError(context.getString(R.string.login_sms_code_send_fail))
                }, ::onError)
                .addToComposite()
    }

    override fun login(phoneNo: String, smsCode: String, agreed: Boolean) {
        if (!checkPhone(phoneNo)) return
        // 0 stands for no error; for example "12345" is not blank but fails SMS_CODE, so it picks
        // login_sms_code_invalid.
        val codeError = when {
            smsCode.isBlank() -> R.string.login_sms_code_empty
            !SMS_CODE.matches(smsCode) -> R.string.login_sms_code_invalid
            else -> 0
        }
        if (codeError != 0) {
            view?.showError(context.getString(codeError))
            return
        }
        view?.showLoading()
        repository.login(phoneNo, smsCode, agreed)
                .transIOToUI()
                .subscribe({
                    view?.hideLoading()
                    view?.loginSuccess()
                }, ::onError)
                .addToComposite()
    }

    private fun checkPhone(phoneNo: String): Boolean {
        // The else branch returns true from checkPhone itself, so error only ever holds a message
        // id.
        val error = when {
            phoneNo.isBlank() -> R.string.login_phone_empty
            !PHONE.matches(phoneNo) -> R.string.login_phone_invalid
            else -> return true
        }
        view?.showError(context.getString(error))
        return false
    }

    private fun onError(error: Throwable) {
        view?.hideLoading()
        // The server's display message is used only for a GraphqlException whose displayMsg is
        // non-null; any other error gets the general server message.
        view?.showError((error as? GraphqlException)?.displayMsg()
                ?: context.getString(R.string.server_error_general))
        error.handler()
    }

    companion object {
        /**
         * A mainland mobile number: 11 digits starting with 1.
         */
        private val PHONE = Regex("1\\d{10}")
        /**
         * matches needs the whole string, so the code must be exactly six digits; " 123456" would
         * fail, though LoginActivity passes trimmed text.
         */
        private val SMS_CODE = Regex("\\d{6}")
    }
}
