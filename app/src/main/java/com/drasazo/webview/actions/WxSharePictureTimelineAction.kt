/*
 * Follows the same steps as the picture chat share, differing only in the action name and in the
 * scene passed to sharePicture. Input is parsed with WxSharePictureTimelineTypeToken into
 * JsData<JsPictureData>. A missing or unparseable picture is answered with CU_0006, and a stream
 * result or error is answered with a JsShareResult.
 */
package com.drasazo.webview.actions

import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.core.share.JsPictureData
import com.drasazo.core.share.ShareScene
import com.drasazo.util.transIOToUI
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsShareResult
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shares a picture from JS to the WeChat timeline through ShareScene.WX_TIMELINE and answers
 * callbackID.
 */
class WxSharePictureTimelineAction : BaseAction() {

    companion object {
    }

    override fun getActionName(): String {
        return "sharePictureToWechatTimeline"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // If isWxInstalled() is false the method returns without calling JS.
        if (!isWxInstalled()) {
            return
        }

        var jsPictureData: JsData<JsPictureData>? = null
        if (!input.isNullOrEmpty()) {
            try {
                val type = WxSharePictureTimelineTypeToken().type
                jsPictureData = GsonHolder.gson.fromJson<JsData<JsPictureData>>(input, type)
            } catch (e: Throwable) {
                // Any exception from Gson is routed to handler, and the null jsPictureData then
                // selects the CU_0006 reply.
                handler(e)
            }
        }

        val picture = jsPictureData?.param
        if (picture == null) {
            callJsMethod(JsResponse(actionName, null, callbackID, webResponseError.errors["CU_0006"]))
        } else {
            val disposable: Disposable = shareManager
                    .wxSharer
                    .sharePicture(picture, ShareScene.WX_TIMELINE)
                    .transIOToUI()
                    .subscribe(Consumer { shareResult ->
                        Logger.log("WeChatSessionAction share result, $shareResult")
                        // Success passes the sharer's errorCode through to JS.
                        callJsMethod(JsResponse(actionName, JsShareResult(shareResult.errorCode), callbackID))
                    }, Consumer { throwable ->
                        Logger.log("WeChatSessionAction receive error:" + throwable.message)
                        // Every error maps to JsShareResult(-1); only the log keeps the
                        // throwable's message.
                        callJsMethod(JsResponse(actionName, JsShareResult(-1), callbackID))
                    })
            // addToComposite receives the subscription so it is not dropped.
            addToComposite(disposable)
        }
    }

}
