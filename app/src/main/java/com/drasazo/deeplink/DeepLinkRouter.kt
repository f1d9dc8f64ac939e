/*
 * Hands a link to the first dispatcher whose capable check passes, returning false when none
 * matches.
 */
package com.drasazo.deeplink

import android.net.Uri
import com.drasazo.deeplink.dispatcher.Dispatcher

class DeepLinkRouter (
    private val dispatchers: List<Dispatcher>
){

    fun dispatch(uri: Uri): Boolean {
        return dispatchers.find { it.capable(uri) }?.dispatch(uri) ?: false
    }
}
