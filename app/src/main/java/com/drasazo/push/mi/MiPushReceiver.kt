/*
 * Receives MiPush SDK callbacks and forwards two of them to PushManager: the outcome of a register
 * command as a success flag, and the message id of a clicked notification.
 */
package com.drasazo.push.mi

import android.content.Context
import com.drasazo.push.PushManager
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient as MiPush
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * Hands Xiaomi's register result and notification clicks to PushManager.
 */
class MiPushReceiver : PushMessageReceiver() {

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        // Results of other commands are ignored here.
        if (message.command == MiPush.COMMAND_REGISTER) {
            // resultCode is a Long, so the success code is widened before comparing.
            PushManager.notifyRegisterResult(context, message.resultCode == ErrorCode.SUCCESS.toLong())
        }
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        PushManager.notifyNotificationClicked(context, message.messageId)
    }
}
