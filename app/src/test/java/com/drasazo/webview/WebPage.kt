package com.drasazo.webview

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.cmbchina.car.R
import com.drasazo.eventually
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A page in WebViewActivity, opened by WebViewRouter, seen from the page's side of the JS bridge: it
 * calls the object the activity registered as "android" and reads the __CMBCarNativeCallback replies.
 */
class WebPage(intent: Intent) {
    val controller: ActivityController<WebViewActivity> = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
    val activity: WebViewActivity get() = controller.get()
    val webView: WebView get() = activity.findViewById<ViewGroup>(R.id.fl_webview).getChildAt(0) as WebView

    /** The last reply the page got, if any. */
    val lastScript: String? get() = shadowOf(webView).lastEvaluatedJavascript

    /** Calls android.__CMBCarCallNative(json) as the page does. */
    fun sendRaw(json: String) {
        (shadowOf(webView).getJavascriptInterface("android") as WebViewActivity.AndroidToJs).__CMBCarCallNative(json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun send(action: String, param: JSONObject? = null, callbackID: String = "1") =
        sendRaw(JSONObject().put("actionID", action).put("callbackID", callbackID).putOpt("param", param).toString())

    /** Waits for a reply newer than before; gives it. */
    fun replyAfter(before: String?): JSONObject {
        eventually("a reply to the page") { lastScript != null && lastScript !== before }
        val literal = lastScript!!.substringAfter("__CMBCarNativeCallback(").removeSuffix(")")
        return JSONObject(JSONTokener(literal).nextValue() as String)
    }

    /** Sends a call; gives the reply the page gets. */
    fun callRaw(json: String): JSONObject = lastScript.let { before -> sendRaw(json); replyAfter(before) }

    fun call(action: String, param: JSONObject? = null, callbackID: String = "1"): JSONObject =
        lastScript.let { before -> send(action, param, callbackID); replyAfter(before) }

    companion object {
        /** Opens url as the app does, through WebViewRouter. */
        fun open(url: String, title: String? = null): WebPage {
            val app = RuntimeEnvironment.getApplication()
            WebViewRouter.openUrl(app, url, title)
            return WebPage(shadowOf(app).nextStartedActivity)
        }
    }
}
