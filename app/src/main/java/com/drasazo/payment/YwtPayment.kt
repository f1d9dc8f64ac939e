/*
 * Starts a payment by fetching order data from the data source, then opens the CMB banking app
 * with a deep link that carries that data. The result comes back as a broadcast: the receiver
 * registered in init hands it to the emitter stored under the order id, so the Flowable from
 * requestPay emits it as a PaymentResult. sendYwtPayResult is the sending side of that broadcast,
 * and unRegisterPayResultBroadcast releases the receiver when this object is no longer used.
 */
package com.drasazo.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import com.drasazo.common.Logger
import com.drasazo.core.payment.IPayment
import com.drasazo.core.payment.PaymentResult
import com.drasazo.domain.payment.PaymentDataSource
import com.drasazo.resource.R
import com.drasazo.util.orFalse
import com.drasazo.util.subscribeOnMain
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable

/**
 * ywt支付
 */
class YwtPayment(val activity: Context, val dataSource: PaymentDataSource) : IPayment {

    /**
     * Keyed by order id; a second request with the same id replaces the earlier emitter, so only
     * the latest subscriber receives that order's result.
     */
    private val emitterMap = HashMap<String, Emitter<EventYWTPayResult>>()

    override fun isSupport(): Boolean {
        return isCmbInstalled()
    }

    private fun isCmbInstalled(): Boolean {
        // Activity.getPackageManager 获取包管理器对象
        val packageManager = activity.packageManager
        // PackageManager.getInstalledPackage  获取 Apk清单文件<manifest>包名信息 （得到的是一个list：存放了成功安装在手机上的apk的包名等相关的包信息）
        val packageInfoList = packageManager.getInstalledPackages(0)

        // 遍历集合
        return packageInfoList?.any {
            // Only an exact package-name match counts; a null list falls through to false via
            // orFalse.
            it.packageName == "cmb.pb"
        }.orFalse()

    }

    override fun requestPay(orderId: String): Flowable<PaymentResult> {
        return dataSource.ywtOrder(
            orderId = orderId,
            returnUrl = ywtBackUrl(context = activity, orderId = orderId)
        )
                .flatMap {
                    // Each value emitted by the data source becomes the request data of a new app
                    // launch.
                    doRequestYwt(
                        orderId,
                        YwtPaymentConvertData(
                            "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200007&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here",//招行支付的跳转Url
                            "",
                            "pay",
                            it
                        )
                    )
                }
    }

    private fun ywtBackUrl(context: Context, orderId: String): String {
        return context.getString(R.string.ywt_scheme) + "://ywtPay?orderId=$orderId"
    }

    private fun registerPayResultBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.drasazo.content.ywt")
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The extra key must match the one written by sendYwtPayResult; a missing or
                // wrongly typed extra is logged and dropped.
                val ywtPayResult = intent?.getSerializableExtra("ywt_key_reulst") as? EventYWTPayResult
                if (null == ywtPayResult) {
                    Logger.log("YwtPayEntryActivity onReceive action)")
                    return
                }
                handlerReceiveYwtPayResult(ywtPayResult)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun unRegisterPayResultBroadcast() {
        broadcastReceiver?.let {
            activity.unregisterReceiver(it)
        }
    }

    /**
     * Kotlin initializes properties in textual order, so this null initializer runs before the
     * init block below assigns the receiver; moving init above this line would leave the receiver
     * reset to null.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    init {
        registerPayResultBroadcast()
    }

    /**
     * 接收到广播事件
     */
    private fun handlerReceiveYwtPayResult(event: EventYWTPayResult) {
        // With no pending request, an incoming result is discarded.
        if (emitterMap.size == 0)
            return

        // 拿到返回的orderId,去map中取出对应的emitter
        val orderId = event.orderId.orEmpty()

        val emitter = emitterMap[orderId]

        // The emitter is never completed here, so the stream stays open until the subscriber
        // cancels, and only then does doFinally remove the entry.
        emitter?.onNext(event)
    }

    private fun doRequestYwt(
            orderId: String, data: YwtPaymentConvertData): Flowable<PaymentResult> {
        return Flowable.create<EventYWTPayResult>(
                {//在func中订阅广播
                    // The emitter is stored before the bank app is launched, so a result that
                    // arrives afterwards can find it.
                    emitterMap[orderId] = it

                    //jsonRequestData
                    val cmbJumpUrl =
                            "${data.mCMBJumpUrl}" + "&" + "charset=utf-8" + "&" + "jsonRequestData=${data.mRequestData}"

                    // If starting the activity throws, Flowable.create routes the exception to
                    // onError.
                    launchCMBApp(cmbJumpUrl)

                }, BackpressureStrategy.BUFFER)
                .doFinally {
                    // 移除map中对应的观察者
                    emitterMap.remove(orderId)
                }
                .map {
                    PaymentResult(
                            orderId = orderId,
                            info = it.errorInfo,
                            errorCode = it.errorCode
                    )
                }
                .subscribeOnMain()
    }

    private fun launchCMBApp(cmbjumpUrl: String) {
        val cmbintent = Intent()
        cmbintent.data = Uri.parse(cmbjumpUrl)
        cmbintent.action = Intent.ACTION_VIEW
        activity.startActivity(cmbintent)
    }

    companion object {
        fun sendYwtPayResult(context: Context, result: EventYWTPayResult) {
            val intent = Intent("android.drasazo.content.ywt")
            // Restricting the broadcast to this app's package matches the receiver, which is
            // registered as not exported on newer Android versions.
            intent.setPackage(context.packageName)
            intent.putExtra("ywt_key_reulst", result)
            context.sendBroadcast(intent)
        }
    }

}
