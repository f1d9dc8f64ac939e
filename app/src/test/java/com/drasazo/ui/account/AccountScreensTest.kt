/*
 * Robolectric tests that drive the account screens end to end. Before each test the services are
 * reset through Account, and most tests then log a user in and add rows built by order or coupon
 * to the shared TestServer. Each test starts an activity, sets text and clicks views, then polls
 * with until until the server's answer reaches the screen or the activity finishes. Work started
 * by a click is only seen after until idles the main looper, so every check of screen text or
 * finishing state comes after an until call. Activities that a screen opens are read back from the
 * shadow application's queue of started intents.
 */
package com.drasazo.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.stubserver.addRows
import com.drasazo.stubserver.row
import com.drasazo.ui.about.AboutSettingsActivity
import com.drasazo.ui.aftersale.RefundListActivity
import com.drasazo.ui.coupons.CouponsListActivity
import com.drasazo.ui.feedback.FeedbackEditorActivity
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.ui.main.home.view.CmbNavigationBar
import com.drasazo.ui.main.profile.ProfileFragment
import com.drasazo.ui.orders.OrdersListActivity
import com.drasazo.ui.personinfo.PersonInfoActivity
import com.drasazo.ui.personinfo.PersonInfoPresenter
import com.drasazo.ui.personinfo.SettingNickNameActivity
import com.drasazo.ui.user.SettingsActivity
import com.drasazo.webview.WebViewParams
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account screens in the running app (its Application and Dagger component), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * A getter, so every access asks Robolectric for the current application instead of keeping
     * one captured when the test class was constructed.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one begins with fresh services that use the test server's
     * URL.
     */
    @Before
    fun services() = Account.resetServices()

    /**
     * Builds one "orders" row for the given user. orderNo is "NO" followed by the id, so id "ot1"
     * gives "NOot1", which ordersTabListsItsGroupAndOpensAnOrder expects at the end of the opened
     * URL. type defaults to "RESERVATION".
     */
    private fun order(userId: String, id: String, status: String, type: String = "RESERVATION") = mapOf(
            "id" to id, "userId" to userId, "orderNo" to "NO$id", "status" to status, "orderItemType" to type,
            "scene" to "RESERPARK", "outletId" to "o2", "title" to "预约停车", "amount" to 5.0, "unit" to "CNY",
            "date" to "2024-05-01 09:00:00")

    private fun coupon(userId: String, id: String, useType: String, scene: String, end: String) = mapOf(
            "id" to id, "userId" to userId, "title" to "券$id", "couponType" to "CASH", "couponUseType" to useType,
            "scene" to scene, "value" to "10", "leastPay" to "满30元可用", "validStartDate" to "2024-01-01 00:00:00",
            "validEndDate" to end, "used" to false, "url" to "https://coupon.example/$id")

    /**
     * setup() takes the activity through create, start, resume and visible, so its views can be
     * found and clicked as soon as this returns.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Pops the next started intent from the shadow application, so each call uses up one intent.
     * Returns null when no activity was started or when the "key_param" extra is not a
     * WebViewParams.
     */
    private fun nextWebUrl(): String? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return (intent?.getSerializableExtra("key_param") as? WebViewParams)?.mainUrl
    }

    /**
     * Measures and lays the list out at exactly 1080x1920 so the RecyclerView binds view holders;
     * without a layout, findViewHolderForAdapterPosition finds nothing. The count is the adapter's
     * own, so any extra rows it adds are included: one refund is awaited as 2 rows and two coupons
     * as 3. With no adapter it returns 0.
     */
    private fun RecyclerView.rows(): Int {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return adapter?.itemCount ?: 0
    }

    /**
     * Polls for up to 10 seconds of wall-clock time, then fails the test with "no <what>". Each
     * round first idles the main looper so posted work runs, then checks done, then sleeps 10 ms
     * so background threads can answer. Because idling comes first, even a condition that is
     * already true gets one idle pass.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no $what")
    }

    @Test
    fun loginWithSmsCodeAnswersTheCallerOk() {
        val phone = "13912340101"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login_phone).setText(phone)
        activity.findViewById<View>(R.id.login_send_code).performClick()
        // runCatching counts a throwing lastSmsCode as "no code yet", so the loop keeps polling
        // until the server has recorded a code for this phone.
        until("SMS code") { runCatching { Account.server.lastSmsCode(phone) }.getOrNull() != null }

        activity.findViewById<EditText>(R.id.login_sms_code).setText(Account.server.lastSmsCode(phone))
        activity.findViewById<View>(R.id.login_agree).performClick()
        activity.findViewById<View>(R.id.login_button).performClick()

        // The login screen answers its caller by finishing itself; the result code is then read
        // from the activity's shadow.
        until("login") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(Account.user.isLogin())
    }

    @Test
    fun profileTabShowsTheUserAndTheOrderCounts() {
        // The returned UserInfo supplies the id that ties the order and coupon rows below to this
        // user.
        val me = Account.logIn("13912340102")
        Account.server.addRows("orders", listOf(order(me.id, "pt1", "UNPAID"), order(me.id, "pt2", "UNPAID")))
        Account.server.addRows("coupons", listOf(coupon(me.id, "pt3", "ONLINE", "BEAUTY", "2099-01-01 00:00:00")))
        val main = start(MainActivity::class.java)
        // Index 2 selects the profile tab. The looper is idled before the fragment is looked up
        // under tag "2" so that the fragment transaction has run.
        main.findViewById<CmbNavigationBar>(R.id.navigation).setSelectIndex(2)
        shadowOf(Looper.getMainLooper()).idle()
        val root = (main.supportFragmentManager.findFragmentByTag("2") as ProfileFragment).view!!

        // "2" comes from the two UNPAID orders, and the coupon count "1" below comes from the
        // single coupon valid until 2099.
        until("order counts") { root.findViewById<TextView>(R.id.tab_summary).text == "2" }
        assertEquals("13912340102", root.findViewById<TextView>(R.id.phone_number).text.toString())
        until("coupon count") { root.findViewById<TextView>(R.id.coupon_count_label).text == "1" }
    }

    @Test
    fun personInfoSendsThePickedGenderAndTheCroppedAvatar() {
        Account.logIn("13912340103")
        val activity = start(PersonInfoActivity::class.java)
        until("phone") { activity.findViewById<TextView>(R.id.phone_number).text == "13912340103" }

        // Drives the activity's inner sex-pick listener directly: the women label is set as the
        // choice, then confirmed.
        activity.SexPickClickListener().apply {
            setSex(activity.getString(R.string.sex_women))
            selectConfirmClick()
        }

        until("gender") { activity.findViewById<TextView>(R.id.sex).text == activity.getString(R.string.sex_women) }
        // The server stores the choice as "FEMALE" in the user row found by phone.
        assertEquals("FEMALE", Account.server.row("users", "phone", "13912340103")!!["gender"])

        // The cropped avatar comes back from the clip screen and is uploaded as the user's head image.
        val cropped = File(context.cacheDir, "cropped_temp.jpg")
        // An 8x8 JPEG is written under the file name the crop result refers to.
        cropped.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Has the same shape as the result ClipImageTest shows the crop screen returning: a "data"
        // bundle holding "uri" and "tempName".
        val clip = Bundle().apply { putParcelable("uri", Uri.fromFile(cropped)); putString("tempName", cropped.name) }
        activity.presenter.dealActivityResult(activity, PersonInfoPresenter.REQUEST_CROP_PHOTO, Activity.RESULT_OK, Intent().putExtra("data", clip))
        // The upload counts as done once the user's headImgUrl contains "/files/"; orEmpty keeps
        // the check false while the URL is still null.
        until("avatar") { Account.user.user!!.headImgUrl.orEmpty().contains("/files/") }
    }

    @Test
    fun nicknameIsSavedAndTheScreenCloses() {
        Account.logIn("13912340104")
        val activity = start(SettingNickNameActivity::class.java)
        activity.findViewById<EditText>(R.id.nick_name).setText("新车主")
        activity.findViewById<View>(R.id.save).performClick()

        until("saved") { activity.isFinishing }
        assertEquals("新车主", Account.user.user!!.nickName)
    }

    @Test
    fun settingsLogsOutClearingTheUserAndOpensAbout() {
        Account.logIn("13912340105")
        // A cropped image and a saved sex pick are planted first, so the assertions after logout
        // can show that both were cleared.
        val cropped = File(context.cacheDir, "cropped_temp.jpg").apply { writeText("jpeg") }
        LocalDataImpl(context).saveSexPick("MALE")
        val activity = start(SettingsActivity::class.java)
        activity.findViewById<View>(R.id.about_version_more_icon).performClick()
        // The about screen is checked before logout, because the logout click finishes this
        // activity.
        assertEquals(AboutSettingsActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.logout_button).performClick()

        until("logout") { activity.isFinishing }
        assertFalse(Account.user.isLogin())
        assertEquals(null, Account.user.user)
        assertFalse(cropped.exists())
        // After logout the stored sex pick reads back as an empty string.
        assertEquals("", LocalDataImpl(context).getSexPick())
    }

    @Test
    fun aboutShowsTheVersionAndTheUpdateState() {
        // With the update state "no_update", the about screen hides update_hint.
        LocalDataImpl(context).setUpdateState("no_update")
        val activity = start(AboutSettingsActivity::class.java)

        assertEquals("版本 1.14.0", activity.findViewById<TextView>(R.id.about_version_name).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.update_hint).visibility)
    }

    @Test
    fun feedbackIsStoredAndTheScreenCloses() {
        Account.logIn("13912340106")
        val activity = start(FeedbackEditorActivity::class.java)
        // The submit button starts out disabled, while the editor is still empty.
        assertFalse(activity.findViewById<View>(R.id.submit_feedback).isEnabled)
        activity.findViewById<EditText>(R.id.feedback_editor_main).setText("地图加载慢")
        activity.findViewById<EditText>(R.id.feedback_number_editor).setText("13912340106")
        activity.findViewById<View>(R.id.submit_feedback).performClick()

        until("submitted") { activity.isFinishing }
        // The feedback row is found by its content, and its contact must be the number typed into
        // the second field.
        assertEquals("13912340106", Account.server.row("feedback", "content", "地图加载慢")!!["contact"])
    }

    @Test
    fun ordersTabListsItsGroupAndOpensAnOrder() {
        val me = Account.logIn("13912340107")
        Account.server.addRows("orders", listOf(order(me.id, "ot1", "UNPAID"), order(me.id, "ot2", "CREATED")))
        // One UNPAID and one CREATED order are seeded, and the list is opened on the "UNPAID"
        // group; the list itself is searched for inside the view pager.
        val activity = start(OrdersListActivity::class.java, Intent().putExtra("order_type", "UNPAID"))
        val list = activity.findViewById<View>(R.id.orders_view_pager).findViewById<RecyclerView>(R.id.data_list)
        until("orders") { list.rows() == 2 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Tapping row 0 opens a web page whose URL ends with that order's orderNo, "NOot1".
        assertEquals("https://portal.example/vehicle-parking/NOot1", nextWebUrl())
    }

    @Test
    fun refundsAreListed() {
        val me = Account.logIn("13912340108")
        // The refund row is linked to the REFUNDING order only through orderNo "NOrf1x".
        Account.server.addRows("orders", listOf(order(me.id, "rf1x", "REFUNDING")))
        Account.server.addRows("refunds", listOf(mapOf("id" to "rfx", "userId" to me.id, "orderNo" to "NOrf1x", "status" to "COMMITTED",
                "paymentGateway" to "WECHAT", "applyDate" to "2024-05-02 08:00:00")))
        val activity = start(RefundListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.data_list)
        until("refunds") { list.rows() == 2 }

        // The first row's subStatus must show the app's refunding text.
        assertEquals(activity.getString(R.string.refunding),
                list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.subStatus).text.toString())
    }

    @Test
    fun usableCouponTapOpensItsPageOrItsScene() {
        val me = Account.logIn("13912340109")
        Account.server.addRows("coupons", listOf(coupon(me.id, "ct1", "OFFLINE", "BEAUTY", "2098-01-01 00:00:00"),
                coupon(me.id, "ct2", "ONLINE", "FILLING_STATION", "2099-01-01 00:00:00")))
        val activity = start(CouponsListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.data_list)
        // The OFFLINE coupon's tap opens its own url, while the ONLINE filling-station coupon's
        // tap opens the filling-stations portal page.
        until("coupons") { list.rows() == 3 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.coupon_go_to_scene).performClick()
        assertEquals("https://coupon.example/ct1", nextWebUrl())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.coupon_go_to_scene).performClick()
        assertEquals("https://portal.example/filling-stations/", nextWebUrl())
    }
}
