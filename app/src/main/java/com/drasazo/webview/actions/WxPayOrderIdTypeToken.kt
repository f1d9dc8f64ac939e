/*
 * Keeps JsData<JsPayOrderId> as a runtime type so WxPayAction can parse its input with Gson.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.webview.JsData
import com.drasazo.webview.JsPayOrderId

class WxPayOrderIdTypeToken : TypeToken<JsData<JsPayOrderId>>() {
}
