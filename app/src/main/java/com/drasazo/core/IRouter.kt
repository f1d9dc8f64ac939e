/*
 * Declares what the routing service gives callers: an intent for the home screen at a tab, an
 * intent for the main screen, a channel string, and two ways to open a web page, by path and host
 * or by full url.
 */
package com.drasazo.core

import android.content.Context
import android.content.Intent
import com.drasazo.base.IService

/**
 * Resolved under ROUTER. FakeRouter is used if the configured class fails.
 */
interface IRouter : IService {
    override val name: String
        get() = ServiceKey.ROUTER.key

    fun getHomeIntent(context: Context, tab: Int): Intent

    fun getMainIntent(context: Context): Intent

    fun getChannel(): String

    fun openWebPath(context: Context, path: String?, host: String?, title: String?, showActionBar: Boolean)

    fun openWebUrl(context: Context, url: String?, title: String?, showActionBar: Boolean)
}
