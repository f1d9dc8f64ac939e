/*
 * Claims any path starting with news but acts only on news/open, passing navigation data built
 * from the URI to the web view; any other news path takes the interface default.
 */
package com.drasazo.deeplink.dispatcher

import android.net.Uri
import com.drasazo.deeplink.DeepLinkHelper
import com.drasazo.deeplink.DeepLinkProxy

class NewsDispatcher(private val proxy: DeepLinkProxy) : Dispatcher {

    override fun capable(uri: Uri): Boolean {
        val segment = uri.pathSegments
        return segment.size > 0 && segment[0] == "news" // news/{subpath}
    }

    override fun dispatch(uri: Uri): Boolean {
        return if (isDetail(uri)) {
            dispatchNewsDetail(uri)
        } else super.dispatch(uri)
    }

    private fun isDetail(uri: Uri): Boolean {
        val segment = uri.pathSegments
        return segment.size == 2 && segment[1] == "open" // news/open
    }

    private fun dispatchNewsDetail(uri: Uri): Boolean {
        val navigateData = DeepLinkHelper.destination(uri)
        proxy.navigateWebView(navigateData)
        // Returns false because the web view has already been asked to open, so nothing remains
        // pending.
        return false
    }
}
