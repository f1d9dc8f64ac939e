/*
 * Each test opens a page with WebPage after Services.reset. It checks bridge replies by their
 * error code, the rule on which pages may call, and storage kept per scene.
 */
package com.drasazo.webview

import com.drasazo.core.Services
import com.drasazo.eventually
import com.drasazo.logIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The JS bridge of WebViewActivity: the page calls android.__CMBCarCallNative(json) and gets
 * __CMBCarNativeCallback(reply).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    @Before
    fun setUp() = Services.reset(RuntimeEnvironment.getApplication())

    /**
     * Fails with a JSON exception if the reply has no error object.
     */
    private fun JSONObject.errorCode() = getJSONObject("error").getString("code")

    @Test
    fun callsAreAnsweredWithTheirErrorCodes() {
        val page = WebPage.open("https://h5.example/index.html")

        // In order: unparsable text, a call without actionID, one without callbackID, an unknown
        // action, then a known action whose param lacks what it needs.
        assertEquals("CU_0002", page.callRaw("not json").errorCode())
        assertEquals("CU_0003", page.callRaw("""{"callbackID":"1"}""").errorCode())
        assertEquals("CU_0004", page.callRaw("""{"actionID":"makeToast"}""").errorCode())
        assertEquals("CU_0001", page.callRaw("""{"actionID":"fly","callbackID":"2"}""").errorCode())
        val reply = page.callRaw("""{"actionID":"makeToast","callbackID":"3","param":{}}""")
        assertEquals("CU_0006", reply.errorCode())
        // The error reply still echoes the call's callbackID.
        assertEquals("3", reply.getString("callbackID"))
    }

    @Test
    fun onlyThePagesTheAppOpenedMayCall() {
        val page = WebPage.open("https://h5.example/index.html")
        // Once the WebView shows another host, the same call is refused with CU_0005.
        page.webView.loadUrl("https://elsewhere.example/")

        assertEquals("CU_0005", page.callRaw("""{"actionID":"login","callbackID":"1"}""").errorCode())
    }

    @Test
    fun storageIsKeptPerSceneAndClearedOnLogout() {
        // Quotes, an apostrophe and a newline check that the value survives JSON escaping into and
        // out of storage.
        val value = "it's \"quoted\"\nover two lines"
        val save = JSONObject().put("cacheKey", "k").put("cacheValue", value)
        fun WebPage.stored() = call("readDataFromNative", JSONObject().put("cacheKey", "k")).getJSONObject("data").opt("cacheValue")

        val user = logIn()
        val parking = WebPage.open("https://parking.example/lot/1")
        parking.send("saveDataToNative", save)
        eventually("stored") { parking.stored() == value }
        // A page of another scene reads null for the same key.
        assertTrue(WebPage.open("https://portal.example/wash-beauty/shop").stored() == null)

        user.handleLogout()
        eventually("cleared on logout") { parking.stored() == null }
    }
}
