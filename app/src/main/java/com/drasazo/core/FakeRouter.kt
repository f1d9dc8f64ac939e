package com.drasazo.core

import android.content.Context
import android.content.Intent
import android.support.annotation.Keep
import com.drasazo.exception.NoServiceException

/**
 * Knows no screen: intents throw, web pages are not opened and the channel is unknown.
 */
@Keep
class FakeRouter : IRouter {
    override fun getHomeIntent(context: Context, tab: Int): Intent = throw NoServiceException(name)

    override fun getMainIntent(context: Context): Intent = throw NoServiceException(name)

    override fun getChannel(): String = ""

    override fun openWebPath(context: Context, path: String?, host: String?, title: String?, showActionBar: Boolean) {
    }

    override fun openWebUrl(context: Context, url: String?, title: String?, showActionBar: Boolean) {
    }
}
