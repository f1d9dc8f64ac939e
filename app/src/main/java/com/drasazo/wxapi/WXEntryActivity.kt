/*
 * Hands each intent it receives, at creation or later, to the WeChat API, and finishes at once
 * when the API does not handle it. A request does nothing but finish. A response of the
 * send-message type goes to WxShare with its transaction, error code and text, and success means
 * ERR_OK. Both callbacks end in finish.
 */
package com.drasazo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drasazo.payment.WxPayment
import com.drasazo.share.EventWxShareResult
import com.drasazo.share.WxShare
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this (as <applicationId>.wxapi.WXEntryActivity) with the answer to a share; the
 * answer goes to WxShare as its result broadcast.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Created lazily, on first use in onCreate, once the activity's base context is attached.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, WxPayment.WX_APP_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent for later reads.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WxShare.sendWxShareResult(this, resp.transaction,
                EventWxShareResult(resp.errCode, resp.errStr, resp.errCode == BaseResp.ErrCode.ERR_OK))
        }
        finish()
    }
}
