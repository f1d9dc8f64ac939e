/*
 * Shows a native alert dialog for a web page's presentAlert call and reports the outcome back
 * through callJsMethod with the same callbackID. The JSON input is unwrapped from its JsData
 * envelope, and missing or unparsable input yields the CU_0006 error instead of a dialog.
 */
package com.drasazo.webview.actions

import com.cmbchina.car.R
import com.google.gson.reflect.TypeToken
import com.drasazo.common.DialogHelper
import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.webview.JsAlertData
import com.drasazo.webview.JsAlertResultData
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse

class AlertToastAction : BaseAction() {
    override fun getActionName() = "presentAlert"

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // Null or empty input, or any Gson failure (which is passed to handler), leaves reqData
        // null.
        val reqData:JsAlertData? = if (input == null || input.isEmpty()) { null } else {
            try {
                GsonHolder.gson.fromJson<JsData<JsAlertData>>(input, AlertDataTypeToken().type)?.param
            } catch (t: Throwable) {
                handler(t)
                null
            }
        }

        if (reqData == null) {
            callJsMethod<Any>(JsResponse(getActionName(), callbackID = callbackID, error = webResponseError.errors["CU_0006"]))
        } else {
            // A null or empty confirmTitle falls back to the btn_ok string; the first callback
            // answers 0 and the second answers 1.
            DialogHelper.createDialog(activity, reqData.message ?: "", reqData.confirmTitle.let { if (it.isNullOrEmpty()) activity.getString(R.string.btn_ok) else it }, reqData.cancelTitle,
                { callJsMethod(JsResponse(getActionName(), data = JsAlertResultData(0), callbackID = callbackID)) },
                { callJsMethod(JsResponse(getActionName(), data = JsAlertResultData(1), callbackID = callbackID)) }
            ).show()
        }
    }

    /**
     * Subclassing TypeToken keeps the nested generic type, so Gson can build JsData with a
     * JsAlertData param.
     */
    class AlertDataTypeToken : TypeToken<JsData<JsAlertData>>()
    companion object {}
}
