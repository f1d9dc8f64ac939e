/*
 * Subclass of WebViewActivity with five injected service fields. It changes JS action handling
 * only by writing a log line first.
 */
package com.drasazo.develop

import com.drasazo.common.Logger
import com.drasazo.core.ILocationManager
import com.drasazo.core.IPayManager
import com.drasazo.core.IPushManager
import com.drasazo.core.IShareManager
import com.drasazo.data.local.DatabaseManager
import com.drasazo.webview.WebViewActivity
import javax.inject.Inject

/**
 * The WebView for developing H5 pages: every JS call is logged before it is handled.
 */
class DevelopWebViewActivity : WebViewActivity() {

    /**
     * These fields are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentManager: IPayManager

    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var shareManager: IShareManager

    @Inject
    lateinit var pushManager: IPushManager

    @Inject
    lateinit var databaseManager: DatabaseManager

    override fun handlerJsAction(actionID: String?, callbackID: String?, input: String?) {
        Logger.log("DevelopWebView js call $actionID: $input")
        // All three arguments, nulls included, pass to the base handler unchanged.
        super.handlerJsAction(actionID, callbackID, input)
    }
}
