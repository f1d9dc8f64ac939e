/*
 * Lets the web page report that the session token has expired. TokenInvalidEvent is raised only
 * when the page sends back the exact token the login manager holds now. Any other token gets the
 * CU_0006 reply.
 */
package com.drasazo.webview.actions

import com.drasazo.base.TokenInvalidEvent
import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.common.post
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsTokenModel

class TokenExpiredAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // With no stored token the call returns without any callback to the page, even if the
        // input is malformed.
        val currentToken = loginManager.token
        if (currentToken.isNullOrEmpty()) {
            Logger.log("${getActionName()}, current token is null, do nothing")
            return
        }

        // Blank or unparsable input becomes null. A null token never equals the non-empty current
        // token, so it gets the CU_0006 reply.
        val jsData: JsData<JsTokenModel>? = input?.let {
            try {
                if (it.isEmpty()) {
                    null
                } else {
                    GsonHolder.gson.fromJson(it, TokenExpiredDataTypeToken().type)
                }
            } catch (e: Throwable) {
                e.handler()
                null
            }
        }
        val param = jsData?.param
        val token = param?.token
        // A missing or different token answers with CU_0006, and the invalid event below is not
        // posted.
        if (token != currentToken) {
            callJsMethod(
                JsResponse(
                    getActionName(),
                    null,
                    callbackID,
                    webResponseError.errors["CU_0006"])
            )
            return
        }

        // Posted only when the page's token matches the current token.
        TokenInvalidEvent(currentToken, false).post()
    }

    override fun getActionName(): String = "tokenExpired"

}
