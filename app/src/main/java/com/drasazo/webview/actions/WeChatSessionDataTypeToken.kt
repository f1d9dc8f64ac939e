/*
 * Keeps the generic type JsData<ShareMessage> at runtime so Gson can parse WeChat share requests.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.core.share.ShareMessage
import com.drasazo.webview.JsData

internal class WeChatSessionDataTypeToken : TypeToken<JsData<ShareMessage>>()
