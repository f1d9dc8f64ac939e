/*
 * Runs a Wx payment for one order and returns its outcome as a Flowable. requestPay gets signed
 * pay parameters for the order from the data source, then doRequestWx builds a PayReq from them
 * and sends it through IWXAPI. The outcome comes back separately: something calls sendWxPayResult,
 * which broadcasts an intent limited to this app. The receiver registered in init finds the
 * pending emitter in emitterMap by prepay id and pushes the result on, mapped to PaymentResult.
 * The receiver stays registered on the given context until unRegisterPayResultBroadcast is called.
 */
package com.drasazo.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.drasazo.common.Logger
import com.drasazo.core.payment.IPayment
import com.drasazo.core.payment.PaymentResult
import com.drasazo.domain.payment.PaymentDataSource
import com.drasazo.domain.payment.WxPayRequest
import com.drasazo.util.RxUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import java.util.HashMap

class WxPayment(private val context: Context, private val dataSource: PaymentDataSource) : IPayment {
    // Pending emitters keyed by prepay id, fed by the pay result broadcast
    private val emitterMap = HashMap<String, Emitter<EventWxPayResult>>()
    private val weixinAPI: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
    // Declared before init, which registers it
    private var receiver: BroadcastReceiver? = null

    init {
        weixinAPI.registerApp(WX_APP_ID)
        registerPayResultBroadcast()
    }

    override fun isSupport(): Boolean {
        // Both conditions must hold: the app must be installed and report an API level at least
        // the SDK's pay-supported constant.
        return weixinAPI.isWXAppInstalled && weixinAPI.wxAppSupportAPI >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT
    }

    override fun requestPay(orderId: String): Flowable<PaymentResult> {
        // The server order call runs first, and each WxPayRequest it emits starts one Wx pay
        // request for the same orderId.
        return RxUtils.transIOToUI(dataSource.wxOrder(orderId))
                .flatMap { doRequestWx(orderId, it) }
    }

    private fun registerPayResultBroadcast() {
        val filter = IntentFilter(PAY_RESULT_ACTION)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // The safe cast gives null when the extra is missing or has another type; both
                // cases are logged and dropped.
                val result = intent?.getSerializableExtra(KEY_PAY_RESULT) as? EventWxPayResult
                if (result == null) {
                    Logger.info("WxPayment onReceive action $PAY_RESULT_ACTION but result is null!")
                    return
                }
                handlerReceiveWxPayResult(result)
            }
        }
        // On Android 13 and later, RECEIVER_NOT_EXPORTED stops other apps from delivering this
        // action; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        this.receiver = receiver
    }

    private fun handlerReceiveWxPayResult(result: EventWxPayResult) {
        Logger.info("WxPayment receiveWxPayResult by prepayId:${result.prepayId}")
        val emitter = emitterMap[result.prepayId]
        // A prepay id with no emitter, such as one removed on cancel, is only logged and nothing
        // is emitted.
        if (emitter == null) {
            Logger.error("WxPayment cannot find emitter by prepayId:${result.prepayId}")
        }
        emitter?.onNext(result)
    }

    private fun doRequestWx(orderId: String, requestData: WxPayRequest): Flowable<PaymentResult> {
        val prepayId = requestData.prepayId
        val sendWx: () -> Unit = {
            val req = PayReq()
            req.appId = WX_APP_ID
            req.partnerId = requestData.partnerId
            req.prepayId = prepayId
            req.nonceStr = requestData.nonceStr
            req.timeStamp = requestData.timeStamp
            req.packageValue = requestData.packageValue
            req.sign = requestData.sign
            weixinAPI.sendReq(req)
        }

        return RxUtils.subscribeOnMain(Flowable.create(FlowableOnSubscribe<EventWxPayResult> { emitter ->
            emitterMap[prepayId] = emitter
            sendWx()
        }, BackpressureStrategy.BUFFER)
                .doOnCancel { emitterMap.remove(prepayId) }
                .map { PaymentResult(orderId, it.errorInfo, it.errorCode) })
    }

    override fun unRegisterPayResultBroadcast() {
        // Clearing the field afterwards makes a repeat call do nothing.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val KEY_PAY_RESULT = "key_reulst"
        const val PAY_RESULT_ACTION = "com.drasazo.config.wxpay.result"

        fun sendWxPayResult(context: Context, result: EventWxPayResult) {
            val intent = Intent(PAY_RESULT_ACTION)
            intent.putExtra(KEY_PAY_RESULT, result)
            // Setting the package restricts the broadcast to this app's own receivers.
            intent.`package` = context.packageName
            context.sendBroadcast(intent)
        }
    }

}
