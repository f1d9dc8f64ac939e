/*
 * Shares web pages and pictures to WeChat and turns WeChat's later answer into a Flowable. Each
 * send stores its emitter in emitterMap under a new transaction string; sendWxShareResult
 * broadcasts that transaction back with the result, and the receiver registered in init takes the
 * emitter out and emits the result once, then completes. Images are downloaded and decoded inside
 * fromCallable, and a 120 by 120 JPEG thumbnail is attached to each message.
 */
package com.drasazo.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.drasazo.common.ImageLoader
import com.drasazo.common.Logger
import com.drasazo.core.share.IShare
import com.drasazo.core.share.JsPictureData
import com.drasazo.core.share.ShareMessage
import com.drasazo.core.share.ShareResult
import com.drasazo.core.share.ShareScene
import com.drasazo.payment.WxPayment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable
import java.io.ByteArrayOutputStream

/**
 * Shares to WeChat; the answer comes back from WXEntryActivity as a broadcast keyed by the
 * request's transaction.
 */
class WxShare(private val context: Context) : IShare {

    /**
     * Pending shares by transaction; an entry lives from just before sendReq until its broadcast
     * arrives or the send fails.
     */
    private val emitterMap = HashMap<String, Emitter<EventWxShareResult>>()
    private val weixinAPI: IWXAPI = WXAPIFactory.createWXAPI(context, WxPayment.WX_APP_ID)

    init {
        // Registers the app id with WeChat before any request is sent.
        weixinAPI.registerApp(WxPayment.WX_APP_ID)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                val transaction = intent?.getStringExtra(KEY_TRANSACTION)
                // A broadcast without a result is dropped; one whose transaction matches no
                // emitter is only logged.
                val result = intent?.getSerializableExtra(KEY_SHARE_RESULT) as? EventWxShareResult ?: return
                // Removing the entry makes each emitter fire at most once, even if the same answer
                // is broadcast twice.
                emitterMap.remove(transaction)?.let {
                    it.onNext(result)
                    it.onComplete()
                } ?: Logger.error("WxShare cannot find emitter by transaction:$transaction")
            }
        }
        // The export flag exists from Android 13 on; RECEIVER_NOT_EXPORTED lets only broadcasts
        // from within the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(SHARE_RESULT_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(SHARE_RESULT_ACTION))
        }
    }

    override fun shareMessage(message: ShareMessage, scene: ShareScene): Flowable<ShareResult> =
        Flowable.fromCallable {
            WXMediaMessage(WXWebpageObject(message.url)).apply {
                title = message.title
                description = message.description
                // A null or empty thumbUrl leaves the page without a thumbnail; otherwise the
                // image is downloaded and scaled.
                message.thumbUrl?.takeIf { it.isNotEmpty() }?.let { thumbData = thumb(loadBitmap(it)) }
            }
        }.flatMap { send(it, scene) }

    override fun sharePicture(message: JsPictureData, scene: ShareScene): Flowable<ShareResult> =
        Flowable.fromCallable {
            // The same bitmap serves as the full image and, scaled, as its thumbnail.
            val bitmap = loadBitmap(message.imageUrl.orEmpty())
            WXMediaMessage(WXImageObject(bitmap)).apply { thumbData = thumb(bitmap) }
        }.flatMap { send(it, scene) }

    private fun send(media: WXMediaMessage, scene: ShareScene): Flowable<ShareResult> =
        Flowable.create<EventWxShareResult>({ emitter ->
            val req = SendMessageToWX.Req().apply {
                // The transaction is the key the answer broadcast must carry back to find this
                // emitter.
                transaction = "share${System.currentTimeMillis()}"
                message = media
                // Chat sends to a WeChat session, timeline to WeChat's moments.
                this.scene = when (scene) {
                    ShareScene.WX_CHAT -> SendMessageToWX.Req.WXSceneSession
                    ShareScene.WX_TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
                }
            }
            // Stored before sendReq, so an answer arriving quickly still finds its emitter.
            emitterMap[req.transaction] = emitter
            // When sendReq returns false, no answer will come, so the entry is removed and a
            // result with errorInfo "send failed" is emitted at once.
            if (!weixinAPI.sendReq(req)) {
                emitterMap.remove(req.transaction)
                emitter.onNext(EventWxShareResult(errorInfo = "send failed"))
                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
            .map { ShareResult(it.errorCode, it.errorInfo) }

    /**
     * Blocks for the download and decode; it is only called from inside fromCallable.
     */
    private fun loadBitmap(url: String): Bitmap =
        BitmapFactory.decodeFile(ImageLoader(context).download(url).absolutePath)

    // WeChat takes a thumbnail of at most 32 KB.
    private fun thumb(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use {
        // Both sides are set to THUMB_SIZE, so a 1080 by 720 picture becomes 120 by 120, stretched
        // rather than cropped, then JPEG at quality 80.
        Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true).compress(Bitmap.CompressFormat.JPEG, 80, it)
        it.toByteArray()
    }

    companion object {
        private const val THUMB_SIZE = 120
        private const val KEY_TRANSACTION = "key_transaction"
        private const val KEY_SHARE_RESULT = "key_share_result"
        private const val SHARE_RESULT_ACTION = "com.drasazo.config.wxshare.result"

        /**
         * setPackage keeps delivery within this app; transaction must be the one the request
         * carried, or no emitter is found.
         */
        fun sendWxShareResult(context: Context, transaction: String?, result: EventWxShareResult) {
            context.sendBroadcast(Intent(SHARE_RESULT_ACTION)
                .putExtra(KEY_TRANSACTION, transaction)
                .putExtra(KEY_SHARE_RESULT, result)
                .setPackage(context.packageName))
        }
    }
}
