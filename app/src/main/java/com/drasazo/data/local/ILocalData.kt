/*
 * Contract for small persisted app settings: notification and push-dialog tracking, device-id
 * reporting, first-launch welcome, app version and update state, notice display, news refresh time
 * and a sex choice.
 */
package com.drasazo.data.local

interface ILocalData {
    fun saveNotificationPermissionTrackerTime()

    fun getNotificationPermissionTrackerTime(): Long

    /**
     * Takes no value: the implementation adds one to the stored count.
     */
    fun savePushMessageDialogCount()

    fun getPushMessageDialogCount(): Int

    fun getPushMessageDialogTime(): Long

    /**
     * Takes no value: the implementation stores the current time.
     */
    fun savePushMessageDialogTime()

    fun getDeviceIdReported(): Boolean

    fun setDeviceIdReported()

    fun checkJumpWelcome(): Boolean

    fun setAppVersion(version: String?)

    fun getAppVersion(): String?

    fun setUpdateState(state: String?)

    fun getUpdateState(): String?

    fun saveNoticeShowIdFlag(idFlag: String)

    fun getNoticeShowIdFlag(): String

    fun saveNoticeShowFlag(flag: Boolean)

    fun getNoticeShowFlag(): Boolean

    fun saveNewsRefreshTime(time: Long)

    fun getNewsRefreshTime(): Long

    fun saveSexPick(sex: String)

    fun getSexPick(): String
}
