/*
 * Push SDK operations: setup, registration, push id, pausing and clearing notifications.
 */
package com.drasazo.push

/**
 * The push SDK under PushManager.
 */
interface IPushClient {
    fun initClient()
    fun register()
    fun unregister()
    fun getPushId(): String?
    fun resume()
    fun pause()
    fun cancelNotification(id: Int)
    fun clearNotifications()
}
