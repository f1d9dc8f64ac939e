// Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk), which no registry serves.
// There is no push server here: registering makes a reg id for this install (kept in the SDK's
// preferences) and sends the register answer to the app's PushMessageReceiver, as the SDK does once
// the server has answered. Any app id registers. Pausing is kept as a flag; clearing removes the app's
// notifications.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_PAUSED = "paused";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        Logger.log("register " + appId + " -> " + regId);
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_TYPE, PushMessageReceiver.TYPE_COMMAND)
                .putExtra(PushMessageReceiver.KEY_MESSAGE,
                        new MiPushCommandMessage(COMMAND_REGISTER, ErrorCode.SUCCESS));
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(KEY_REG_ID).apply();
        Logger.log("unregister");
    }

    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void resumePush(Context context, String category) {
        prefs(context).edit().putBoolean(KEY_PAUSED, false).apply();
    }

    public static void pausePush(Context context, String category) {
        prefs(context).edit().putBoolean(KEY_PAUSED, true).apply();
    }

    public static void clearNotification(Context context, int notifyId) {
        notificationManager(context).cancel(notifyId);
    }

    public static void clearNotification(Context context) {
        notificationManager(context).cancelAll();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
