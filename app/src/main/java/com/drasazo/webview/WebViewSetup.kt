package com.drasazo.webview

import android.app.Activity
import android.webkit.WebView
import com.drasazo.common.isFlavorDev

object WebViewSetup {

    /**
     * Lets dev builds inspect the pages from a desktop browser.
     */
    fun setup(activity: Activity) {
        WebView.setWebContentsDebuggingEnabled(isFlavorDev())
    }
}
