package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.domain.user.UserDataSource
import com.drasazo.rx.addTo
import com.drasazo.rx.ioToMainSingle
import com.drasazo.webview.JsCodeModel
import com.drasazo.webview.JsResponse

/**
 * Answers the "tpLogin" JS call with a code for the logged-in user, asking the user to log in
 * first when needed.
 */
class TpLoginAction : BaseAction() {

    private val userDataSource by lazy { UserDataSource(activity) }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        doTpLogin(callbackID)
    }

    override fun getActionName(): String = "tpLogin"

    private fun doTpLogin(callbackID: String?) {
        if (loginManager.isLogin()) {
            requestAccessToken(callbackID)
        } else {
            Logger.log("LoginAction onHandlerJsCall start for login")
            // A failed login answers with an empty code. A successful one goes on to request the
            // code.
            activity.requestLoginResult {
                if (!it) {
                    Logger.log("LoginAction onActivityResult login failed, do callback null ")
                    callJsMethod(createTpLoginFailed(callbackID))
                } else {
                    Logger.log("LoginAction onActivityResult login success, start to request token")
                    requestAccessToken(callbackID)
                }
            }
        }
    }

    private fun requestAccessToken(callbackID: String?) {
        Logger.log("LoginAction requestAccessToken")
        // A null token is sent as an empty string, so the request is still made.
        val disposable = userDataSource.tpLogin(loginManager.token ?: "")
            .ioToMainSingle()
            .subscribe({
                Logger.log("LoginAction requestAccessToken success")
                callJsMethod(createTpLoginSuccess(callbackID, it))
            }, {
                Logger.log("LoginAction requestAccessToken failed")
                it.handler()
                callJsMethod(createTpLoginFailed(callbackID))
            })

        // The subscription joins compositeDisposable, so disposing that set cancels the request
        // and its callback.
        disposable.addTo(compositeDisposable)
    }

    companion object {

        fun createTpLoginSuccess(
            callbackID: String?,
            code: String?
        ): JsResponse<JsCodeModel> {
            val jsCodeModel = JsCodeModel(code)
            return JsResponse("tpLogin", jsCodeModel, callbackID)
        }

        /**
         * Failure carries an empty code and no error object, so the callback only sees that the
         * code is empty.
         */
        fun createTpLoginFailed(callbackID: String?): JsResponse<JsCodeModel> {
            val jsCodeModel = JsCodeModel("")
            return JsResponse("tpLogin", jsCodeModel, callbackID)
        }
    }

}
