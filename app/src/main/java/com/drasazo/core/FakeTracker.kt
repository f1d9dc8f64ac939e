/*
 * An ITracker whose pageView and trackEvent only write the key and params to the debug log. User
 * binding, reset, flush, the WebView hooks and profileSet do nothing.
 */
package com.drasazo.core

import android.support.annotation.Keep
import android.webkit.WebView
import com.drasazo.common.Logger

/**
 * Sends nothing anywhere; events are only logged.
 */
@Keep
class FakeTracker : ITracker {
    override fun pageView(key: String, params: Map<String, Any>?) {
        // A null params map is logged as the text null.
        Logger.debug("FakeTracker pageView $key $params")
    }

    override fun trackEvent(key: String, params: Map<String, Any>?) {
        Logger.debug("FakeTracker trackEvent $key $params")
    }

    override fun bindUser(id: String) {
    }

    override fun reset() {
    }

    override fun flush() {
    }

    override fun trackWebView(webView: WebView) {
    }

    override fun releaseWebView(webView: WebView) {
    }

    override fun interceptUrl(url: String, view: WebView): Boolean = false

    override fun profileSet(props: Map<String, Any>?) {
    }
}
