package com.drasazo.common

import android.os.Handler
import android.os.Looper

/**
 * One handler on the main thread for the whole app.
 */
object MainHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun get(): Handler = handler
}
