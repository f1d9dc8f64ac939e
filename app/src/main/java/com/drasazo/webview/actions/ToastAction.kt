/*
 * Turns a JSON toast request from the web page into a native toast. The input is parsed into
 * JsData<JsToastData>, and the status field picks which activity toast method is called. A missing
 * param or an empty message gets the CU_0006 error as its reply instead.
 */
package com.drasazo.webview.actions

import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.webview.JsCallBackError
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsToastData

class ToastAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // An empty string and a parse failure both become null, so they get the same CU_0006 reply
        // as absent input.
        val withJsData = input?.let {
            try {
                if (it.isEmpty()) null else GsonHolder.gson
                    .fromJson<JsData<JsToastData>>(it, ToastDataTypeToken().type)
            } catch (e: Throwable) {
                e.handler()
                null
            }
        }
        val data = withJsData?.param
        val message = data?.message
        if (data == null || message.isNullOrEmpty()) {
            val jsCallBackError: JsCallBackError? = webResponseError.errors["CU_0006"]
            callJsMethod(JsResponse<Unit>(getActionName(), null, callbackID, jsCallBackError))
            return
        }

        // Statuses map to the third argument 0, 1 and 2, and "none" shows a toast without an
        // image. Any other status shows nothing and sends no callback.
        when (data.status) {
            "success" -> activity.showToast(message, data.duration, 0)
            "failed" -> activity.showToast(message, data.duration, 1)
            "warning" -> activity.showToast(message, data.duration, 2)
            "none" -> activity.showToastNoImage(message, data.duration)
        }
    }

    override fun getActionName(): String = "makeToast"


}
