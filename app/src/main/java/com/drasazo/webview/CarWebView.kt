package com.drasazo.webview

import android.content.Context
import android.webkit.WebView

/**
 * The page view of WebViewActivity, built on the activity's context.
 */
class CarWebView(context: Context) : WebView(context)
