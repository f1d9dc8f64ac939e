/*
 * Decides whether the notification prompt should appear, and logs whether notifications are on at
 * most once per interval. checkNotificationPermissionDialog runs both checks. When the prompt is
 * due, it writes the show count and time to localData, and later calls read these back to enforce
 * the limits.
 */
package com.drasazo.ui.main.injection

import android.Manifest
import android.content.Context
import com.drasazo.base.BaseActivity
import com.drasazo.common.NotificationUtils
import com.drasazo.common.UserAnalysis
import com.drasazo.data.local.ILocalData
import com.drasazo.util.greaterEqualThan
import com.drasazo.util.greaterThan
import com.drasazo.util.of
import com.drasazo.util.timestamp
import com.drasazo.util.toDate
import java.util.Date

private fun shouldShowNotificationSetDlg(context: Context, localData: ILocalData): Boolean {
    if (NotificationUtils.isEnabled(context)) {
        return false
    }

    val dialogTime = localData.getPushMessageDialogTime()
    val dialogCount = localData.getPushMessageDialogCount()
    // The time since the last prompt is compared with a seven-day span built with Date().of.
    val intervalPassed = (Date().timestamp() - dialogTime).toDate().greaterEqualThan(
        Date().of(day = 7)
    )
    val belowShowLimit = dialogCount < 3 // false once the dialog has been shown 3 times
    return belowShowLimit && intervalPassed
}

private fun trackerNotificationPermissionStatus(context: Context, localData: ILocalData) {
    val status = if (NotificationUtils.isEnabled(context)) "on" else "off"
    val trackerTime = localData.getNotificationPermissionTrackerTime()
    val intervalPassed = (Date().timestamp() - trackerTime).toDate().greaterThan(
        Date().of(day = 1)
    )

    // The tracker time is saved only after an event is sent, so the one-day wait counts from the
    // last tracked event.
    if (intervalPassed) {
        UserAnalysis.track(context, "SwitchNotify", mutableMapOf("notifyStatus" to status))
        localData.saveNotificationPermissionTrackerTime()
    }
}

fun checkNotificationPermissionDialog(activity: BaseActivity, localData: ILocalData) : Boolean {

    val needRequestPermission = activity.hasPermission(Manifest.permission.READ_PHONE_STATE) && shouldShowNotificationSetDlg(activity, localData)

    // Tracking runs whether or not the prompt is due.
    trackerNotificationPermissionStatus(activity, localData)

    // Count and time are saved only when true is returned, so only prompts actually requested
    // count toward the three-show limit and restart the seven-day wait.
    if (needRequestPermission) {
        localData.savePushMessageDialogCount()
        localData.savePushMessageDialogTime()
    }

    return needRequestPermission
}
