package com.drasazo.core

import com.drasazo.base.BaseActivity
import com.drasazo.base.IService

/**
 * Resolved under PUSH_MANAGER. FakePush is used if the configured class fails.
 */
interface IPushManager : IService {
    override val name: String
        get() = ServiceKey.PUSH_MANAGER.key

    fun init(activity: BaseActivity?)

    fun initIfAllowed()

    fun getPushId(): String

    fun resume()

    fun pause()

    fun cancelNotification(id: Int)

    fun clearNotifications()
}
