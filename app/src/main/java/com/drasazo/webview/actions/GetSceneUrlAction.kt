/*
 * Looks up the base URL for the scene named in the input through MerchantType and returns it to
 * the page. When the input or its param is absent, the reply carries error CU_0006 instead.
 */
package com.drasazo.webview.actions

import com.drasazo.common.fromJson
import com.drasazo.data.mapping.getBaseUrl
import com.drasazo.domain.common.MerchantType
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsSceneUrlModel

class GetSceneUrlAction: BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val response = input.fromJson<JsData<JsSceneUrlModel>>()?.param?.let { model ->
            val scene = MerchantType.fromScene(model.scene ?: "")
            JsResponse(getActionName(), JsSceneUrlModel(baseUrl = scene.getBaseUrl()), callbackID)
        } ?: JsResponse(getActionName(), error = webResponseError.errors["CU_0006"], callbackID = callbackID)
        callJsMethod(response)
    }

    override fun getActionName(): String {
        return "getSceneBaseUrl"
    }
}
