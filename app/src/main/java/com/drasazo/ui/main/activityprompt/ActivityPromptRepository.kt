package com.drasazo.ui.main.activityprompt

import android.content.Context
import com.drasazo.domain.ads.ActivityPromptData
import com.drasazo.domain.ads.AdsDataSource
import io.reactivex.Flowable

/**
 * The main screen's activity prompt, asked for the user (null when logged out) and the device.
 */
class ActivityPromptRepository(private val context: Context) {

    private val dataSource by lazy { AdsDataSource(context) }

    fun fetchActivityPrompt(userId: String?, deviceId: String): Flowable<ActivityPromptData> {
        return dataSource.activityPrompt(userId, deviceId)
    }
}
