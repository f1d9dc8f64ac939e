package com.drasazo.core

import android.support.annotation.Keep
import com.drasazo.base.BaseActivity

/**
 * Never registers, so there is no push id and no notification to touch.
 */
@Keep
class FakePush : IPushManager {
    override fun init(activity: BaseActivity?) {
    }

    override fun initIfAllowed() {
    }

    override fun getPushId(): String = ""

    override fun resume() {
    }

    override fun pause() {
    }

    override fun cancelNotification(id: Int) {
    }

    override fun clearNotifications() {
    }
}
