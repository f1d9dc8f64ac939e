/*
 * Handles a web page's request to pay an order through a bank payment app and reports the outcome
 * back to the page's JavaScript. doAction parses the request, checks the order ID and app support,
 * then starts an asynchronous payment whose result or error is sent as a JsResponse under the
 * caller's callback ID. The fields orderId, restartCallbackID and isRestartCallbackResult are
 * shared between that subscription and onRestart, so a page still waiting on a result gets an
 * answer when the activity comes back to the front. onCreate must run before doAction, since it
 * sets up the payment object.
 */
package com.drasazo.webview.actions

import com.google.gson.reflect.TypeToken
import com.cmbchina.car.R
import com.drasazo.common.DialogHelper
import com.drasazo.common.Logger
import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.core.payment.IPayment
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.util.transIOToUI
import com.drasazo.webview.JsData
import com.drasazo.webview.JsPayOrderId
import com.drasazo.webview.JsPayResult
import com.drasazo.webview.JsResponse

class YwtPayAction: BaseAction() {

    /**
     * 当前订单ID
     */
    private var orderId: String? = null

    /**
     * 一网通支付
     */
    private lateinit var ywtPayment:IPayment

    /**
     * 回调业务
     */
    private var restartCallbackID:String? = null

    /**
     * 是否处理了回调
     */
    private var isRestartCallbackResult:Boolean = false

    /**
     * Obtains the payment object that doAction, onRestart and onDestroy all use; it is lateinit,
     * so any of them would throw if called first.
     */
    override fun onCreate() {
        super.onCreate()
        ywtPayment = paymentManager.getYwtPayment(activity)
    }

    /**
     * Null, empty or unparseable input leaves payOrder null, and then nothing is sent back to the
     * page.
     */
    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        var payOrder:JsData<JsPayOrderId>? = null
        input?.let {
            payOrder = if (!it.isEmpty()) {
                try {
                    // The TypeToken subclass keeps the generic argument JsPayOrderId, which a
                    // plain class literal would lose to erasure.
                    GsonHolder.gson.fromJson(it, PayOrderTypeToken().type)
                } catch (exception:Throwable) {
                    handler(exception)
                    null
                }
            } else {
                null
            }
        }
        payOrder?.apply {
            param?.apply {
                // A missing or blank order ID is answered at once with the error entry looked up
                // under "CU_0006", and no payment is requested.
                if (this.orderId.isNullOrBlank()) {
                    callJsMethod(
                        JsResponse(
                            getActionName(),
                            null,
                            callbackID,
                            webResponseError.errors["CU_0006"]
                        )
                    )
                    return
                }

                // Without the bank app the user is told so, and no payment starts.
                if (!ywtPayment.isSupport()) {
                    DialogHelper.createDialog(
                        activity,
                        activity.getString(R.string.no_install_ywt),
                        activity.getString(R.string.btn_ok))
                        .show()
                    return
                }

                // These are set before the request starts, so a restart that happens before any
                // result arrives still knows which callback to answer.
                restartCallbackID = callbackID
                isRestartCallbackResult = true
                var orderId = this.orderId
                this@YwtPayAction.orderId = orderId
                // The empty-string fallback is never used in practice, because a blank orderId has
                // already returned above.
                val disposable =  ywtPayment.requestPay(orderId?:"")
                    .transIOToUI()
                    .doFinally {
                        // RxJava runs doFinally after the success or error callback, so those
                        // callbacks still read the current orderId.
                        this@YwtPayAction.orderId = null
                    }
                    .subscribe(
                        { result ->
                            isRestartCallbackResult = false
                            Logger.log("YwtPayAction request pay result, $result")
                            callJsMethod(
                                JsResponse(
                                    getActionName(),
                                    JsPayResult(
                                        result.errorCode,
                                        result.info,
                                        this@YwtPayAction.orderId
                                    ),
                                    callbackID
                                )
                            )
                        },
                        { error ->
                            isRestartCallbackResult = false
                            Logger.log("WxPayAction receive error:${error.message}")
                            // A GraphqlException is reported as code -3 with its display message,
                            // and any other error as -1 with its raw message.
                            if (error is GraphqlException) {
                                callJsMethod(
                                    JsResponse(
                                        getActionName(),
                                        JsPayResult(-3, error.displayMessage, this@YwtPayAction.orderId),
                                        callbackID
                                    )
                                )
                            } else {
                                callJsMethod(
                                    JsResponse(
                                        getActionName(),
                                        JsPayResult(-1, error.message, this@YwtPayAction.orderId),
                                        callbackID
                                    )
                                )
                            }
                        }
                    )
                disposable.addToComposite()
            }
        }
    }

    override fun getActionName(): String {
        return "ywtPay"
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is still true only when no result has arrived yet. The page then gets code -1
        // with empty info, and the flag is cleared so this reply is sent once.
        if (isRestartCallbackResult) {
            callJsMethod(
                JsResponse(
                    getActionName(),
                    JsPayResult(-1, "", orderId),
                    restartCallbackID
                )
            )
            isRestartCallbackResult = false
        }
    }

    override fun onDestroy() {
        // The payment result broadcast is unregistered before the base class tears down.
        ywtPayment.unRegisterPayResultBroadcast()
        super.onDestroy()
    }

    class PayOrderTypeToken: TypeToken<JsData<JsPayOrderId>>()

}
