/*
 * Keeps JsData<JsPictureData> as a runtime type for Gson parsing in WxSharePictureSessionAction.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.drasazo.core.share.JsPictureData
import com.drasazo.webview.JsData

class WxSharePictureSessionTypeToken : TypeToken<JsData<JsPictureData>>() {
}
