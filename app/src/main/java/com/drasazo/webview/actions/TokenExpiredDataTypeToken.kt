/*
 * Keeps the generic type JsData<JsTokenModel> at runtime so Gson can parse token-expiry requests.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.webview.JsData
import com.drasazo.webview.JsTokenModel

internal class TokenExpiredDataTypeToken : TypeToken<JsData<JsTokenModel>>()
