/*
 * Implements ILocalData over an ILocalStore fetched from ServiceManager at construction, with one
 * fixed companion key for each setting. Getters read straight through. Savers either write the
 * given value or derive it first: a timestamp, a count plus one, or a fixed true. checkJumpWelcome
 * is the one read that also writes.
 */
package com.drasazo.data.local

import android.content.Context
import com.drasazo.core.ILocalStore
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.util.DateFormatter
import java.util.Date

class LocalDataImpl(context: Context) : ILocalData {
    /**
     * Assigned once in init; every method reads and writes through it.
     */
    private val localData: ILocalStore

    companion object {
        const val KEY_NOTIFICATION_TIME = "key_notification_time"
        const val KEY_PUSH_MESSAGE_DIALOG_COUNT = "push_message_dialog_count"
        const val KEY_PUSH_MESSAGE_DIALOG_TIME = "push_message_dialog_time"
        const val KEY_DEVICE_ID_REPORTED = "key_reported_deviceid"
        const val KEY_WELCOME = "key_welcome"
        const val KEY_APP_VERSION = "key_app_version"
        const val KEY_UPDATE_STATE = "key_update_state"
        const val KEY_NOTICE_ID = "notice_id_home"
        const val KEY_NOTICE_FLAG = "notice_flag"
        const val NEWS_REFRESH_TIME = "news_refresh_time"
        const val SEX_PICK = "sex_pick"

    }

    init {
        // The cast throws if the LOCAL_STORE service is not an ILocalStore, and also if it is
        // null.
        localData = ServiceManager.getService(context, ServiceKey.LOCAL_STORE.key) as ILocalStore
    }

    override fun saveNotificationPermissionTrackerTime() {
        // Unlike savePushMessageDialogTime, the Date passes through DateFormatter.truncateToDay
        // before conversion.
        val timeMills = DateFormatter.timestamp(DateFormatter.truncateToDay(Date()))
        localData.putLong(KEY_NOTIFICATION_TIME, timeMills)
    }

    override fun getNotificationPermissionTrackerTime(): Long {
        return localData.getLong(KEY_NOTIFICATION_TIME)
    }

    override fun savePushMessageDialogCount() {
        // Read then write: a stored 2 becomes 3. From an unset key, the start is whatever
        // ILocalStore.getInt returns by default.
        val oldCount = localData.getInt(KEY_PUSH_MESSAGE_DIALOG_COUNT)
        localData.putInt(KEY_PUSH_MESSAGE_DIALOG_COUNT, oldCount + 1)
    }

    override fun getPushMessageDialogCount(): Int {
        return localData.getInt(KEY_PUSH_MESSAGE_DIALOG_COUNT)
    }

    override fun getPushMessageDialogTime(): Long {
        return localData.getLong(KEY_PUSH_MESSAGE_DIALOG_TIME)
    }

    override fun savePushMessageDialogTime() {
        // Stores the current time without truncation.
        val timeMills = DateFormatter.timestamp(Date())
        localData.putLong(KEY_PUSH_MESSAGE_DIALOG_TIME, timeMills)
    }

    override fun getDeviceIdReported(): Boolean {
        return localData.getBoolean(KEY_DEVICE_ID_REPORTED)
    }

    override fun setDeviceIdReported() {
        // Only ever stores true; nothing in this class sets it back.
        localData.putBoolean(KEY_DEVICE_ID_REPORTED, true)
    }

    override fun checkJumpWelcome(): Boolean {
        // Defaults to true, so on a fresh install the first call returns true and flips the flag.
        // Every later call returns false.
        val onFirst = localData.getBoolean(KEY_WELCOME, true)
        if (onFirst) {
            // Writing only when the flag is true keeps later calls read-only.
            localData.putBoolean(KEY_WELCOME, false)
        }
        return onFirst
    }

    override fun setAppVersion(version: String?) {
        // A null version is handed to the store as is.
        localData.putString(KEY_APP_VERSION, version)
    }

    override fun getAppVersion(): String? {
        return localData.getString(KEY_APP_VERSION)
    }

    override fun setUpdateState(state: String?) {
        localData.putString(KEY_UPDATE_STATE, state)
    }

    override fun getUpdateState(): String? {
        return localData.getString(KEY_UPDATE_STATE)
    }

    override fun saveNoticeShowIdFlag(idFlag: String) {
        // Overwrites any earlier flag under the same key.
        localData.putString(KEY_NOTICE_ID, idFlag)
    }

    override fun getNoticeShowIdFlag(): String {
        return localData.getString(KEY_NOTICE_ID)
    }

    override fun saveNoticeShowFlag(flag: Boolean) {
        localData.putBoolean(KEY_NOTICE_FLAG, flag)
    }

    override fun getNoticeShowFlag(): Boolean {
        return localData.getBoolean(KEY_NOTICE_FLAG)
    }

    override fun saveNewsRefreshTime(time: Long) {
        // The caller supplies the time; no timestamp is taken here.
        localData.putLong(NEWS_REFRESH_TIME, time)
    }

    override fun getNewsRefreshTime(): Long {
        return localData.getLong(NEWS_REFRESH_TIME)
    }

    override fun saveSexPick(sex: String) {
        // Stored verbatim, with no check of its value.
        localData.putString(SEX_PICK, sex)
    }

    override fun getSexPick(): String {
        return localData.getString(SEX_PICK)
    }
}
