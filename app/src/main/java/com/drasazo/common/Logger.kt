/*
 * Sends each message to android.util.Log under one fixed tag. log, d, i and e are short aliases
 * that call debug, info and error.
 */
package com.drasazo.common

import android.util.Log

/**
 * The app's log, under one tag.
 */
object Logger {
    private const val TAG = "cmb_car"

    fun log(message: String) = debug(message)

    fun d(message: String) = debug(message)

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) = info(message)

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) = error(message)

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
