/*
 * Parses the error list once, when constructed. Because associateBy keeps the last entry for a
 * key, a later entry that shares a code replaces an earlier one.
 */
package com.drasazo.webview

import android.content.Context
import com.cmbchina.car.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The bridge's error replies, keyed by code (res/raw/web_response_errors.json).
 */
class WebResponseError(context: Context, gson: Gson) {

    val errors: Map<String, JsCallBackError> =
        context.resources.openRawResource(R.raw.web_response_errors).reader().use {
            gson.fromJson<List<JsCallBackError>>(it, object : TypeToken<List<JsCallBackError>>() {}.type)
        }.associateBy { it.code }
}
