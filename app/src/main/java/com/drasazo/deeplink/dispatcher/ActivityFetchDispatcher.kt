/*
 * Acts only on the exact path activity/fetch. A logged-in user gets the activity prompt at once;
 * otherwise the login page is requested.
 */
package com.drasazo.deeplink.dispatcher

import android.net.Uri
import com.drasazo.core.IUser
import com.drasazo.deeplink.DeepLinkProxy

class ActivityFetchDispatcher(private val loginManager: IUser,
                              private val proxy: DeepLinkProxy) : Dispatcher {
    override fun capable(uri: Uri): Boolean {
        val segment = uri.pathSegments
        return segment.size == 2 && segment[0] == "activity" && segment[1] == "fetch"
    }

    override fun dispatch(uri: Uri): Boolean {
        if (loginManager.isLogin()) {
            proxy.fetchActivityPrompt()
            return false
        }
        proxy.requestLoginPageForFetchActivity()
        // Returning true keeps the deep-link handling open while the login result is pending.
        return true
    }
}
