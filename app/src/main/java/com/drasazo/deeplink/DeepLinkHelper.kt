/*
 * Reads deep link query parameters: destination is Base64-decoded into a string, with a missing or
 * empty value giving null, and auth defaults to false.
 */
package com.drasazo.deeplink

import android.net.Uri
import android.util.Base64

/**
 * Deep link 参数解析
 */
object DeepLinkHelper {

    fun destination(uri: Uri): String? {
        return uri.getQueryParameter("destination")
            ?.ifEmpty { null }
            ?.let { String(Base64.decode(it, Base64.DEFAULT)) }
    }

    fun isNeedLogin(uri: Uri): Boolean {
        return uri.getBooleanQueryParameter("auth", false)
    }
}
