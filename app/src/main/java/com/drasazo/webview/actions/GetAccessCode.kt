/*
 * Answers the page's "tpGetAccessCode" request by exchanging the login token through
 * UserDataSource.tpLogin and returning the resulting code. When the user is not logged in, or the
 * request fails, an empty code is sent instead, so each call gets one reply.
 */
package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.domain.user.UserDataSource
import com.drasazo.util.addToComposite
import com.drasazo.util.transIOToIO
import com.drasazo.webview.JsCodeModel
import com.drasazo.webview.JsResponse

class GetAccessCode: BaseAction() {
    private val userDataSource: UserDataSource by lazy { UserDataSource(activity) }
    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        Logger.log("GetAccessCode doAction")
        if (!loginManager.isLogin()) {
            resultCode(callbackID)
            return
        }
        // A null token becomes an empty string and is still sent to tpLogin.
        val token = loginManager.token ?: ""
        userDataSource.tpLogin(token).transIOToIO()
                .subscribe({
                    Logger.log("GetAccessCode requestAccessToken success")
                    resultCode(callbackID, it)
                }) {
                    Logger.log("GetAccessCode requestAccessToken failed")
                    it.handler()
                    resultCode(callbackID)
                }
                .addToComposite(compositeDisposable)
    }

    private fun resultCode(callbackID: String?, code: String = "") {
        // The response carries getActionName() rather than the caller's actionID.
        callJsMethod(JsResponse(getActionName(), JsCodeModel(code), callbackID))
    }

    override fun getActionName(): String {
        return "tpGetAccessCode"
    }
}
