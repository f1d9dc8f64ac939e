package com.drasazo.webview

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.cmbchina.car.R
import com.drasazo.base.LogoutEvent
import com.drasazo.common.post
import com.drasazo.core.Services
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The JS bridge of WebViewActivity: the page calls android.__CMBCarCallNative(json) and gets
 * __CMBCarNativeCallback(reply).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    @Before
    fun setUp() = Services.reset(RuntimeEnvironment.getApplication())

    private fun open(url: String): WebViewActivity = Robolectric.buildActivity(WebViewActivity::class.java,
        WebViewRouter.getNormalIntent(RuntimeEnvironment.getApplication(), url)).setup().get()

    private val WebViewActivity.webView: WebView
        get() = (findViewById<ViewGroup>(R.id.fl_webview)).getChildAt(0) as WebView

    private fun WebViewActivity.send(json: String) {
        AndroidToJs().__CMBCarCallNative(json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends a call from the page; gives the reply the page gets. */
    private fun WebViewActivity.call(json: String): JSONObject {
        val before = shadowOf(webView).lastEvaluatedJavascript
        send(json)
        repeat(200) {
            val script = shadowOf(webView).lastEvaluatedJavascript
            if (script != null && script !== before) {
                val literal = script.substringAfter("__CMBCarNativeCallback(").removeSuffix(")")
                return JSONObject(JSONTokener(literal).nextValue() as String)
            }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no reply to $json")
    }

    private fun eventually(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    private fun JSONObject.errorCode() = getJSONObject("error").getString("code")

    @Test
    fun callsAreAnsweredWithTheirErrorCodes() {
        val page = open("https://h5.example/index.html")

        assertEquals("CU_0002", page.call("not json").errorCode())
        assertEquals("CU_0003", page.call("""{"callbackID":"1"}""").errorCode())
        assertEquals("CU_0004", page.call("""{"actionID":"makeToast"}""").errorCode())
        assertEquals("CU_0001", page.call("""{"actionID":"fly","callbackID":"2"}""").errorCode())
        val reply = page.call("""{"actionID":"makeToast","callbackID":"3","param":{}}""")
        assertEquals("CU_0006", reply.errorCode())
        assertEquals("3", reply.getString("callbackID"))
    }

    @Test
    fun onlyThePagesTheAppOpenedMayCall() {
        val page = open("https://h5.example/index.html")
        page.webView.loadUrl("https://elsewhere.example/")

        assertEquals("CU_0005", page.call("""{"actionID":"login","callbackID":"1"}""").errorCode())
    }

    @Test
    fun storageIsKeptPerSceneAndClearedOnLogout() {
        val value = "it's \"quoted\"\nover two lines"
        val save = JSONObject().put("actionID", "saveDataToNative").put("callbackID", "1")
            .put("param", JSONObject().put("cacheKey", "k").put("cacheValue", value)).toString()
        val read = """{"actionID":"readDataFromNative","callbackID":"2","param":{"cacheKey":"k"}}"""
        fun WebViewActivity.stored() = call(read).getJSONObject("data").opt("cacheValue")

        val parking = open("https://parking.example/lot/1")
        parking.send(save)
        eventually("stored") { parking.stored() == value }
        assertTrue(open("https://portal.example/wash-beauty/shop").stored() == null)

        LogoutEvent().post()
        eventually("cleared on logout") { parking.stored() == null }
    }
}
