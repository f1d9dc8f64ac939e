/*
 * Hands each intent, at creation or later, to the WeChat API, and finishes when the API does not
 * handle it. A request only finishes. A pay-type response goes to WxPayment with its prepayId,
 * error code and text, and both callbacks then finish.
 */
package com.drasazo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drasazo.payment.EventWxPayResult
import com.drasazo.payment.WxPayment
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this (as <applicationId>.wxapi.WXPayEntryActivity) with the answer to a pay
 * request; the answer goes to WxPayment as its result broadcast.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, WxPayment.WX_APP_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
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
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // as? gives a null prepayId for a response that is not a PayResp, instead of throwing.
            WxPayment.sendWxPayResult(this, EventWxPayResult((resp as? PayResp)?.prepayId, resp.errCode, resp.errStr))
        }
        finish()
    }
}
