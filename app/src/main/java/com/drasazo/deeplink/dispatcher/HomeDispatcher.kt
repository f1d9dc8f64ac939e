/*
 * Claims any path starting with home but acts only on home/open, turning the URI into navigation
 * data and opening it in a web view; any other home path takes the interface default.
 */
package com.drasazo.deeplink.dispatcher

import android.net.Uri
import com.drasazo.deeplink.DeepLinkHelper
import com.drasazo.deeplink.DeepLinkProxy

class HomeDispatcher(private val proxy: DeepLinkProxy) : Dispatcher {

    override fun capable(uri: Uri): Boolean {
        val segment = uri.pathSegments
        return segment.size > 0 && segment[0] == "home" // home/{subpath}
    }

    override fun dispatch(uri: Uri): Boolean {
        return if (isDetail(uri)) {
            dispatchWebView(uri)
        } else super.dispatch(uri)
    }

    private fun isDetail(uri: Uri): Boolean {
        val segment = uri.pathSegments
        // A path such as home/open/x has three segments, so it fails this check.
        return segment.size == 2 && segment[1] == "open" // home/open
    }

    private fun dispatchWebView(uri: Uri): Boolean {
        val navigateData = DeepLinkHelper.destination(uri)
        proxy.navigateWebView(navigateData)
        return false
    }
}
