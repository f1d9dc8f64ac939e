/*
 * Handles the JS bridge action "shareWebToWechatTimeline" by parsing the JSON input into a JsData
 * wrapper and sharing its ShareMessage param to the WeChat timeline through shareManager.wxSharer.
 * The share runs as an Rx stream passed through transIOToUI. Both its success and error paths
 * answer JS with a JsResponse that carries callbackID. Input that is missing or fails to parse is
 * answered at once with the CU_0006 error from webResponseError, and no share starts.
 */
package com.drasazo.webview.actions

import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.core.share.ShareScene
import com.drasazo.core.share.ShareMessage
import com.drasazo.core.share.ShareResult
import com.drasazo.util.transIOToUI
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsShareResult
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WeChatTimeLineAction : BaseAction() {

    companion object {
    }

    override fun getActionName(): String {
        return "shareWebToWechatTimeline"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // When isWxInstalled() reports false, the method simply returns, so JS gets no response
        // for this callbackID.
        if (!isWxInstalled()) {
            return
        }

        var shareMessageData: JsData<ShareMessage>? = null
        if (!input.isNullOrEmpty()) {
            try {
                // The TypeToken subclass keeps the full generic type JsData<ShareMessage> at
                // runtime, so Gson can build param as a ShareMessage.
                val type = WeChatTimeLineShareTypeToken().type
                shareMessageData = GsonHolder.gson.fromJson<JsData<ShareMessage>>(input, type)
            } catch (e: Throwable) {
                // A parse failure goes to handler and leaves shareMessageData null, which then
                // takes the CU_0006 branch below.
                handler(e)
            }
        }

        // A non-null wrapper whose param is absent is treated the same as no input at all.
        val shareMessage = shareMessageData?.param
        if (shareMessage == null) {
            callJsMethod(
                JsResponse(
                    actionName,
                    null, callbackID,
                    webResponseError.errors["CU_0006"]
                )
            )
        } else {
            val disposable: Disposable = shareManager
                    .wxSharer
                    .shareMessage(shareMessage, ShareScene.WX_TIMELINE)
                    .transIOToUI()
                    .subscribe(
                        Consumer<ShareResult> { shareResult ->
                            Logger.log("WeChatSessionAction share result, $shareResult")
                            // The sharer's errorCode is forwarded to JS unchanged.
                            callJsMethod(
                                JsResponse(
                                    actionName,
                                    JsShareResult(shareResult.errorCode),
                                    callbackID
                                )
                            )
                        },
                        Consumer<Throwable> { throwable ->
                            Logger.log("WeChatSessionAction receive error:" + throwable.message)
                            // Any stream error reaches JS only as JsShareResult(-1); the
                            // throwable's message is just logged.
                            callJsMethod(
                                JsResponse(
                                    actionName,
                                    JsShareResult(-1),
                                    callbackID
                                )
                            )
                        })
            // The disposable is handed to addToComposite, the only place this method keeps it.
            addToComposite(disposable)
        }
    }

}
