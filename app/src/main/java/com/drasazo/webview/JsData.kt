package com.drasazo.webview

import com.drasazo.common.IJson

/**
 * A call from the page: android.__CMBCarCallNative(json).
 */
data class JsData<T>(
    val actionID: String? = null,
    val callbackID: String? = null,
    val param: T? = null
) : IJson

/**
 * The answer sent back through __CMBCarNativeCallback, under the page's callbackID.
 */
data class JsResponse<T>(
    val action: String?,
    val data: T? = null,
    val callbackID: String?,
    val error: JsCallBackError? = null
) : IJson

data class JsCallBackError(val code: String, val message: String) : IJson
