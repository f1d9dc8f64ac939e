/*
 * Drives a web page in the running app through sharing and paying, and checks what the page hears
 * back. page.send issues a page command, and a new object in page.lastScript means the page was
 * answered, so assertSame against an earlier value proves it heard nothing. Server rows show what
 * the app changed. Answers from the other apps are delivered by building their entry activities
 * with the intents those apps would send; fromWeChat builds WeChat's so that the WeChat SDK
 * accepts them.
 */
package com.drasazo.payment

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.cmbchina.car.R
import com.drasazo.core.IPayManager
import com.drasazo.core.IShareManager
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.payment.PaymentResult
import com.drasazo.eventually
import com.drasazo.logIn
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.addRows
import com.drasazo.stubserver.row
import com.drasazo.texts
import com.drasazo.webview.WebPage
import com.drasazo.wxapi.WXEntryActivity
import com.drasazo.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Sharing and paying from a page in the running app (jobs B10, B11): they hand off to the WeChat app or
 * the bank app, which Robolectric lacks unless a test installs the bank app's package. Their answers come back
 * through the entry activities those apps open.
 */
@RunWith(RobolectricTestRunner::class)
class PayShareJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every test starts from freshly reset services.
     */
    @Before
    fun setUp() = Services.reset(app)

    /**
     * Reads the texts of the latest dialog; if no dialog has been shown yet, this throws rather
     * than returning an empty list.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun shareToWeChatTellsTheUserWeChatIsMissing() { // B10
        val page = WebPage.open("https://h5.example/news/1")
        val before = page.lastScript
        // WeChat is not installed under Robolectric, so the share stops at a dialog and sends the
        // page no reply.
        page.send("shareWebToWechatSession", JSONObject().put("url", "https://h5.example/news/1").put("title", "新闻"))

        assertTrue(app.getString(R.string.no_install_wx) in dialogTexts())
        assertSame(before, page.lastScript)
    }

    @Test
    fun payMakesTheOrderHandsOffToTheBankAppAndNeverAnswersPaid() { // B11
        logIn()
        val page = WebPage.open("https://parking.example/pay")
        val order = JSONObject().put("orderId", "od1")
        // Back to the page before any payment: the page hears nothing.
        val opened = page.lastScript
        // A full trip away from the page and back, with the looper idled, before any payment has
        // been started.
        page.controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(opened, page.lastScript)

        page.send("wxPay", order)
        assertTrue(app.getString(R.string.no_install_wx) in dialogTexts())
        // The refused WeChat payment leaves no payment row for od1 on the server.
        assertNull(TestServer.server.row("payments", "orderId", "od1"))

        // A package named cmb.pb now counts as installed, so the next payment can hand off instead
        // of failing.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "cmb.pb" })
        val before = page.lastScript
        page.send("ywtPay", order)
        // The order is made asynchronously, so this polls until the row exists with channel YWT.
        eventually("payment order made") { TestServer.server.row("payments", "orderId", "od1")?.get("channel") == "YWT" }
        eventually("bank app opened") {
            // The intent's data is nullable along the chain, so comparing with true also fails
            // while no activity has been started.
            shadowOf(page.activity).nextStartedActivity?.dataString?.startsWith("cmbmobilebank://CMBLS/FunctionJump") == true
        }
        assertSame(before, page.lastScript)

        // Back from the bank app without its answer: the page hears "not paid".
        page.controller.pause().stop().restart().start().resume()
        // replyAfter returns the first reply after before; returning without an answer from the
        // bank app yields code -1 for od1.
        val result = page.replyAfter(before).getJSONObject("data")
        assertEquals(-1 to "od1", result.getInt("code") to result.getString("orderId"))
    }

    /** An answer as the WeChat app sends it, checked by the WeChat SDK as it checks WeChat's own. */
    private fun fromWeChat(answer: BaseResp) = Intent().putExtras(Bundle().also { answer.toBundle(it) })
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", "answer").putExtra("_mmessage_sdkVersion", Build.SDK_INT)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("answer", Build.SDK_INT, "com.tencent.mm"))

    @Test
    fun answersFromWeChatAndTheBankAppReachWhatWaitsForThem() { // B10, B11
        logIn()
        val server = TestServer.server
        // Copies od1's seeded row and overrides id, orderNo and status, since Map plus keeps the
        // right side's values; the double bang fails here if od1 is not seeded.
        server.addRows("orders", listOf(server.row("orders", "id", "od1")!! + mapOf("id" to "od9", "orderNo" to "NO9", "status" to "UNPAID")))
        val weChat = (ServiceManager.getService(app, ServiceKey.PAYMENT_MANAGER.key) as IPayManager).wxPayment
        // test() records each value requestPay emits, so valueCount and values can be read later.
        val paid = weChat.requestPay("od9").test()
        // WeChat is absent, so sending the request logs sendReq failed; the next line relies on
        // the payment row for od9 existing by then.
        eventually("WeChat asked") { ShadowLog.getLogs().any { it.msg.startsWith("sendReq failed") } }
        val prepayId = server.row("payments", "orderId", "od9")!!["prepayId"] as String
        // A user-cancel answer carrying the prepayId the server gave od9's payment.
        val cancelled = PayResp().apply { this.prepayId = prepayId; errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        // setup runs the entry activity through create, start and resume, which is when it reads
        // the answer.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(cancelled)).setup()
        eventually("WeChat's answer") { paid.valueCount() == 1 }
        // The cancel code passes through unchanged, with null in the middle field.
        assertEquals(PaymentResult("od9", null, BaseResp.ErrCode.ERR_USER_CANCEL), paid.values()[0])

        // a share's answer goes to the sharer by its transaction
        (ServiceManager.getService(app, ServiceKey.SHARE_MANAGER.key) as IShareManager).wxSharer
        // The sharer fetched just above holds no emitter for share1, so the answer is proven to
        // reach it only by the log line it writes.
        Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(SendMessageToWX.Resp().apply { transaction = "share1" })).setup()
        eventually("share answer") { ShadowLog.getLogs().any { it.msg == "WxShare cannot find emitter by transaction:share1" } }

        // the bank app comes back through the return link, which the page hears as "handed back"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "cmb.pb" })
        val page = WebPage.open("https://parking.example/pay")
        val before = page.lastScript
        page.send("ywtPay", JSONObject().put("orderId", "od9"))
        eventually("bank app opened") { shadowOf(page.activity).nextStartedActivity != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.ywt_scheme)}://ywtPay?orderId=od9"))
        // The manifest must route the return link to YwtPayEntryActivity, or the bank app's answer
        // could never reach the app.
        assertEquals(YwtPayEntryActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        Robolectric.buildActivity(YwtPayEntryActivity::class.java, link).setup()
        val result = page.replyAfter(before).getJSONObject("data")
        // The page hears code 0 for od9 once the return link has been opened.
        assertEquals(0 to "od9", result.getInt("code") to result.getString("orderId"))
    }
}
