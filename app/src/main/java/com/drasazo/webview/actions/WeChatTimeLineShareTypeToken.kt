/*
 * Keeps JsData<ShareMessage> as a runtime type for Gson parsing in WeChatTimeLineAction.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.core.share.ShareMessage
import com.drasazo.webview.JsData

class WeChatTimeLineShareTypeToken : TypeToken<JsData<ShareMessage>>() {
}
