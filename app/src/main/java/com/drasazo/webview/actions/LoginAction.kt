/*
 * Returns the signed-in user's token and user id to the page, starting a login flow first when
 * nobody is logged in. Both replies come from the companion functions under the "login" action
 * name, and a missing token or user id is sent as an empty string.
 */
package com.drasazo.webview.actions

import com.drasazo.common.Logger
import com.drasazo.webview.JsLoginModel
import com.drasazo.webview.JsResponse

internal class LoginAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        if (loginManager.isLogin()) {
            val token = loginManager.token ?: ""
            val userId = loginManager.user?.id ?: ""
            callJsMethod(createLoginSuccess(callbackID, token, userId))
        } else {
            Logger.info("LoginAction onHandlerJsCall start for login")
            // The token and user are read inside the callback, so values produced by the login
            // flow are picked up.
            activity.requestLoginResult {
                if (it) {
                    Logger.info("LoginAction onActivityResult login success")
                    val token = loginManager.token ?: ""
                    val userId = loginManager.user?.id ?: ""
                    callJsMethod(createLoginSuccess(callbackID, token, userId))
                } else {
                    Logger.info("LoginAction onActivityResult login failed, do callback null ")
                    callJsMethod(createLoginFailed(callbackID))
                }
            }
        }
    }

    override fun getActionName() = "login"

    companion object {

        internal fun createLoginSuccess(
            callbackID: String?,
            token: String,
            userId: String
        ) =
            JsResponse(
                "login",
                JsLoginModel(token, userId),
                callbackID
            )

        /**
         * The failure reply has empty token and user id and no error, so only the empty strings
         * tell it from success.
         */
        internal fun createLoginFailed(callbackID: String?) =
            JsResponse("login", JsLoginModel("", ""), callbackID)
    }
}
