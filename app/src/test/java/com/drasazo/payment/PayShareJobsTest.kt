package com.drasazo.payment

import android.content.pm.PackageInfo
import com.cmbchina.car.R
import com.drasazo.core.Services
import com.drasazo.eventually
import com.drasazo.logIn
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.row
import com.drasazo.texts
import com.drasazo.webview.WebPage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sharing and paying from a page in the running app (jobs B10, B11): they hand off to the WeChat app or
 * the bank app, which Robolectric lacks unless a test installs the bank app's package.
 */
@RunWith(RobolectricTestRunner::class)
class PayShareJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Services.reset(app)

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun shareToWeChatTellsTheUserWeChatIsMissing() { // B10
        val page = WebPage.open("https://h5.example/news/1")
        val before = page.lastScript
        page.send("shareWebToWechatSession", JSONObject().put("url", "https://h5.example/news/1").put("title", "新闻"))

        assertTrue(app.getString(R.string.no_install_wx) in dialogTexts())
        assertSame(before, page.lastScript)
    }

    @Test
    fun payMakesTheOrderHandsOffToTheBankAppAndNeverAnswersPaid() { // B11
        logIn()
        val page = WebPage.open("https://parking.example/pay")
        val order = JSONObject().put("orderId", "od1")

        page.send("wxPay", order)
        assertTrue(app.getString(R.string.no_install_wx) in dialogTexts())
        assertNull(TestServer.server.row("payments", "orderId", "od1"))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "cmb.pb" })
        val before = page.lastScript
        page.send("ywtPay", order)
        eventually("payment order made") { TestServer.server.row("payments", "orderId", "od1")?.get("channel") == "YWT" }
        eventually("bank app opened") {
            shadowOf(page.activity).nextStartedActivity?.dataString?.startsWith("cmbmobilebank://CMBLS/FunctionJump") == true
        }
        assertSame(before, page.lastScript)

        // Back from the bank app without its answer: the page hears "not paid".
        page.controller.pause().stop().restart().start().resume()
        val result = page.replyAfter(before).getJSONObject("data")
        assertEquals(-1 to "od1", result.getInt("code") to result.getString("orderId"))
    }
}
