// Stand-in for the Xiaomi push SDK's PushMessageReceiver (com.xiaomi.mipush.sdk), which no registry
// serves. The SDK delivers to the app's receiver (declared in its manifest for ACTION_RECEIVE_MESSAGE)
// the answer to a command and the click on a notification; this base class hands each to its callback.
// A click arrives as ACTION_RECEIVE_MESSAGE with KEY_TYPE = TYPE_NOTIFICATION_CLICKED and the message
// under KEY_MESSAGE.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String KEY_TYPE = "mipush_type";
    public static final String KEY_MESSAGE = "mipush_message";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        Object message = intent.getSerializableExtra(KEY_MESSAGE);
        String type = intent.getStringExtra(KEY_TYPE);
        if (TYPE_COMMAND.equals(type) && message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type) && message instanceof MiPushMessage) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        }
    }

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);
}
