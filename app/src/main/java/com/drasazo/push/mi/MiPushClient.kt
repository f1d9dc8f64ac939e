/*
 * Implements IPushClient by forwarding each call to the Xiaomi MiPush SDK with the stored context.
 * initClient routes the SDK's own log lines into the app Logger, debug for plain messages and
 * error for those with a throwable. register passes the APP_ID and APP_KEY constants, and
 * getPushId returns whatever registration id the SDK holds, which may be null.
 */
package com.drasazo.push.mi

import android.content.Context
import com.drasazo.common.Logger
import com.drasazo.push.IPushClient
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger as MiLogger
import com.xiaomi.mipush.sdk.MiPushClient as MiPush

/**
 * Xiaomi push: the register result and notification clicks come back to MiPushReceiver.
 */
class MiPushClient(private val context: Context) : IPushClient {

    override fun initClient() {
        MiLogger.setLogger(context, object : LoggerInterface {
            // Starts as TAG and prefixes every logged line.
            private var tag = TAG

            // A null tag falls back to TAG, so log lines never start with "null".
            override fun setTag(tag: String?) {
                this.tag = tag ?: TAG
            }

            override fun log(content: String?) {
                Logger.d("$tag $content")
            }

            // Only the throwable's message is logged, not its stack trace.
            override fun log(content: String?, t: Throwable?) {
                Logger.e("$tag $content ${t?.message}")
            }
        })
    }

    override fun register() = MiPush.registerPush(context, APP_ID, APP_KEY)

    override fun unregister() = MiPush.unregisterPush(context)

    override fun getPushId(): String? = MiPush.getRegId(context)

    override fun resume() = MiPush.resumePush(context, null)

    override fun pause() = MiPush.pausePush(context, null)

    /**
     * Clears one notification by its id; clearNotifications clears them all.
     */
    override fun cancelNotification(id: Int) = MiPush.clearNotification(context, id)

    override fun clearNotifications() = MiPush.clearNotification(context)

    companion object {
        private const val TAG = "MiPush"
        private const val APP_ID = "YOUR_MI_APP_ID"
        private const val APP_KEY = "YOUR_MI_APP_KEY"
    }
}
