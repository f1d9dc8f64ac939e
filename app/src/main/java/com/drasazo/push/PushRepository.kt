package com.drasazo.push

import android.content.Context
import com.drasazo.domain.push.PushDataSource
import io.reactivex.Flowable

/**
 * The server side of push: which user a device's push id belongs to, and read messages.
 */
class PushRepository(context: Context) {

    private val dataSource = PushDataSource(context)

    fun bindPush(pushId: String, userId: String?): Flowable<Boolean> = dataSource.bindPush(pushId, userId)

    fun markPushAsRead(id: String): Flowable<Boolean> = dataSource.markPushAsRead(id)
}
