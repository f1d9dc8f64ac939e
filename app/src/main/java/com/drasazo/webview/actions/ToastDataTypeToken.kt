/*
 * Keeps the generic type JsData<JsToastData> at runtime so Gson can parse toast requests.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.webview.JsData
import com.drasazo.webview.JsToastData

internal class ToastDataTypeToken : TypeToken<JsData<JsToastData>>()
