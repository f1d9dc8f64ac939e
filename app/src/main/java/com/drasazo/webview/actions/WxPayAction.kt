/*
 * Handles the JS bridge action "wxPay" by reading an order id from the JSON input and asking
 * paymentManager.wxPayment to pay it, answering JS through callbackID. The input is parsed into
 * JsData<JsPayOrderId?> with WxPayOrderIdTypeToken. If the order id is missing, unparseable or
 * blank, JS gets the CU_0006 error and no payment starts. The payment result and any error both
 * come back as a JsPayResult that echoes orderId, so JS can match the answer to its order.
 */
package com.drasazo.webview.actions

import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.util.transIOToUI
import com.drasazo.webview.JsData
import com.drasazo.webview.JsPayOrderId
import com.drasazo.webview.JsPayResult
import com.drasazo.webview.JsResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WxPayAction : BaseAction() {

    companion object {
    }

    override fun getActionName(): String {
        return "wxPay"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // Without WeChat the user is told so, and no payment starts.
        if (!isWxInstalled()) {
            return
        }

        var payOrderId: JsData<JsPayOrderId?>? = null
        if (!input.isNullOrEmpty()) {
            try {
                val type = WxPayOrderIdTypeToken().type
                payOrderId = GsonHolder.gson.fromJson<JsData<JsPayOrderId?>?>(input, type)
            } catch (e: Throwable) {
                // A parse error is passed to handler and leaves payOrderId null, which ends in the
                // CU_0006 reply.
                handler(e)
            }
        }

        // The ?. chain turns a missing wrapper, param or orderId into null, and isNullOrBlank also
        // rejects whitespace-only ids such as " ".
        val orderId = payOrderId?.param?.orderId
        if (orderId.isNullOrBlank()) {
            callJsMethod(
                JsResponse(
                    actionName,
                    null, callbackID,
                    webResponseError.errors["CU_0006"]
                )
            )
        } else {
            val disposable: Disposable = paymentManager
                    .wxPayment
                    .requestPay(orderId)
                    .transIOToUI()
                    .subscribe(Consumer { paymentResult ->
                        Logger.log("WxPayAction pay result, $paymentResult")
                        // On success the payment's errorCode and info are passed through unchanged
                        // together with the orderId that was requested.
                        callJsMethod(JsResponse(actionName, JsPayResult(paymentResult.errorCode, paymentResult.info, orderId), callbackID))
                    }, Consumer { throwable ->
                        Logger.log("WxPayAction receive error:" + throwable.message)
                        // Errors are split by type: a GraphqlException gives code -3 with its
                        // displayMessage, while any other throwable gives -1 with its own message,
                        // which may be null.
                        when (throwable) {
                            is GraphqlException -> {
                                callJsMethod(JsResponse(actionName, JsPayResult(-3, throwable.displayMessage, orderId), callbackID))
                            }
                            else -> {
                                callJsMethod(JsResponse(actionName, JsPayResult(-1, throwable.message, orderId), callbackID))
                            }
                        }
                    })
            // The subscription is passed to addToComposite rather than kept in a local.
            addToComposite(disposable)
        }
    }

}
