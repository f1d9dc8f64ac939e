package com.drasazo.webview.actions

import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.core.share.ShareScene
import com.drasazo.core.share.ShareMessage
import com.drasazo.rx.ioToMain
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import com.drasazo.webview.JsShareResult

class WeChatSessionAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // Without WeChat installed it returns at once and sends no callback at all.
        if (!isWxInstalled()) {
            return
        }

        val jsData: JsData<ShareMessage>? = input?.let {
            try {
                if (it.isEmpty()) null else GsonHolder.gson
                    .fromJson<JsData<ShareMessage>>(it, WeChatSessionDataTypeToken().type)
            } catch (e: Throwable) {
                e.handler()
                null
            }
        }
        val param = jsData?.param
        // Missing, empty or unparsable input answers the callback with error CU_0006 and shares
        // nothing.
        if (param == null) {
            callJsMethod(
                JsResponse(
                    getActionName(), null, callbackID, webResponseError.errors[
                    "CU_0006"]
                )
            )
        } else {
            val disposable = shareManager.wxSharer.shareMessage(param, ShareScene.WX_CHAT)
                .ioToMain()
                .subscribe({
                    Logger.log("WeChatSessionAction share result, $it")
                    // The sharer's errorCode is passed to the page unchanged as the share result.
                    callJsMethod(
                        JsResponse(getActionName(), JsShareResult(it.errorCode), callbackID)
                    )
                },
                    {
                        Logger.log("WeChatSessionAction receive error:${it.message}")
                        // A stream error is reported as result code -1 rather than as an error
                        // object.
                        callJsMethod(
                            JsResponse(getActionName(), JsShareResult(-1), callbackID)
                        )
                    })
            // Registered so the share subscription is disposed together with the action's other
            // subscriptions.
            addToComposite(disposable)
        }
    }

    override fun getActionName(): String = "shareWebToWechatSession"

}
