/*
 * Claims only URIs with an empty path; dispatch keeps the default false.
 */
package com.drasazo.deeplink.dispatcher

import android.net.Uri

/**
 * 数据合法性检查
 */
class ValidateDispatcher : Dispatcher {

    override fun capable(uri: Uri): Boolean {
        return uri.pathSegments.size == 0
    }
}
