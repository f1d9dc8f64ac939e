/*
 * Behavior tracking service contract found under its tracker key: page views, events and profile
 * properties take optional parameter maps, and WebViews can be attached, released and checked
 * against URLs.
 */
package com.drasazo.core

import android.webkit.WebView
import com.drasazo.base.IService

interface ITracker: IService {
    override val name: String
        get() = ServiceKey.BEHAVIOR_TRACKER.key

    fun pageView(key: String, params: Map<String, Any>?)

    fun trackEvent(key: String, params: Map<String, Any>?)

    fun bindUser(id: String)

    fun reset()

    fun flush()

    fun trackWebView(webView: WebView)

    fun releaseWebView(webView: WebView)

    fun interceptUrl(url: String, view: WebView): Boolean

    fun profileSet(props: Map<String, Any>?)

}
