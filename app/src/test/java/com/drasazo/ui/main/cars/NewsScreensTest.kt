/*
 * Robolectric tests of MainActivity's My-car tab and the news pages it opens, run against the
 * shared TestServer after RunningApp.reset. The helpers find the tab's fragment under tag "1" and
 * reach the RecyclerView of whichever channel the ViewPager shows. A tapped row is turned into a
 * running WebViewActivity built from the intent the main activity queued. Loads finish on other
 * threads, so tests poll with eventually, then check likes, comments and reports both on screen
 * and in the server's rows.
 */
package com.drasazo.ui.main.cars

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.core.ILocationManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.location.LocationModel
import com.drasazo.RunningApp
import com.drasazo.eventually
import com.drasazo.logIn
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.addRows
import com.drasazo.texts
import com.drasazo.stubserver.row
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.ui.main.cars.news.comment.CommentReportActivity
import com.drasazo.ui.main.cars.news.comment.NewsInputActivity
import com.drasazo.webview.WebViewActivity
import com.drasazo.webview.WebViewParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/**
 * The my-car tab and the news screens in the running app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestServer.server
    private lateinit var main: MainActivity

    /** The app's services afresh; the news images are served on this machine. */
    @Before
    fun services() = RunningApp.reset()

    private fun user() = ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser

    /** The main screen with its My-car tab tapped; the tab's root view. */
    private fun openMyCar(): View {
        // Kept in a field so that myCar, tapTab and open can reach the same main activity later.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTab()
        shadowOf(Looper.getMainLooper()).idle()
        return myCar()
    }

    /**
     * Looked up on every call rather than cached; tests call it again after tapTab.
     */
    private fun myCar() = main.supportFragmentManager.findFragmentByTag("1")!!.view!!

    /**
     * Child 1 of the navigation bar is the My-car tab. Clicking it while it is already selected is
     * the reselect path the channel test uses.
     */
    private fun tapTab() = main.findViewById<ViewGroup>(R.id.navigation).getChildAt(1).performClick()

    private fun View.pager() = findViewById<ViewPager>(R.id.news_view_pager)

    /** The news list of the channel shown. */
    private fun View.list() =
            (pager().adapter as? MyCarFragment.ProgramPagerAdapter)?.currentFragment?.view?.findViewById<RecyclerView>(R.id.data_list)

    /**
     * Empty while there is no list, which keeps "title in titles()" false instead of throwing.
     */
    private fun View.titles() = list()?.let { texts(it) }.orEmpty()

    /** Taps a news row and starts the page it leads to. */
    private fun open(row: View): WebViewActivity {
        row.performClick()
        // Fails when the tap started no activity, because nextStartedActivity is then null.
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The article of the recommended channel with this title, opened from the My-car tab. */
    private fun openArticle(title: String): View {
        val tab = openMyCar()
        eventually("news") { title in tab.titles() }
        val list = tab.list()!!
        // Only the list's current children are searched, so the article must be among the rows
        // already laid out; first throws when none matches.
        return open((0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) })
                .findViewById(R.id.fl_container)
    }

    private fun news(id: String, program: String, time: String) =
            mapOf("id" to id, "programId" to program, "title" to "title $id", "author" to "a", "detailUrl" to "https://portal.example/news/$id", "publishTime" to time)

    private fun pull(view: View) {
        // All four events share one timestamp t and x = 100: down at y 10, moves to 400 and 900,
        // and up at 900, a downward drag of 890 px.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
                .forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
    }

    @Test
    fun headerShowsTheVehicleAndTheWeatherOfTheSelectedCity() {
        // The user logs in before the tab opens; the header is expected to show the licence plate
        // next to the weather.
        logIn("13800000001")
        val location = ServiceManager.getService(app, ServiceKey.LOCATION_MANAGER.key) as ILocationManager
        location.saveSelectCity(LocationModel(113.2644, 23.1291, cityName = "广州市"))
        val header = openMyCar().findViewById<View>(R.id.my_car_header_container)
        eventually("vehicle and weather") { texts(header) == listOf("粤B12345", "30", "不宜") }

        // Changing the selected city while the tab stays open must replace the weather values,
        // "30" becoming "28", without reopening the screen.
        location.saveSelectCity(LocationModel(114.0579, 22.5431, cityName = "深圳市"))
        eventually("weather of the city selected") { texts(header) == listOf("粤B12345", "28", "较适宜") }
    }

    @Test
    fun channelsComeFromTheServerAfterThePresetOnesAndRefreshByPullAndReselect() {
        val tab = openMyCar()
        val strip = tab.findViewById<ViewGroup>(R.id.tab_one)
        eventually("channels") { texts(strip).size == 5 }
        // The five channels are in this order: the preset ones first, then those from the server.
        assertEquals(listOf("推荐", "最新", "用车", "资讯", "评测"), texts(strip))

        (strip.findViewById<ViewGroup>(R.id.my_car_program)).getChildAt(4).performClick()
        // Tapping the fifth strip entry moves the pager to item 4, whose list must hold the
        // "家用SUV横评" news.
        eventually("channel 评测") { tab.pager().currentItem == 4 && "家用SUV横评" in tab.titles() }

        server.addRows("news", listOf(news("pull1", "p3", "2099-01-01 08:00:00")))
        // The row is added for channel p3, the one on screen, with a 2099 publish time; the drag
        // goes to the list's parent view.
        pull(tab.list()!!.parent as View)
        eventually("pulled news") { "title pull1" in tab.titles() }

        server.addRows("news", listOf(news("tab1", "p3", "2099-01-02 08:00:00")))
        tapTab()
        // A row added later must appear after the already-selected tab is tapped again, and the
        // pager must stay on item 4.
        eventually("news after the tab is tapped again") { myCar().pager().currentItem == 4 && "title tab1" in myCar().titles() }
    }

    @Test
    fun newsListLoadsMoreAndOpensTheArticleWithTheNewsTools() {
        // Adds 22 rows to channel p2, dated 2020-01-01 to 2020-01-22 via %02d.
        server.addRows("news", (1..22).map { news("old$it", "p2", "2020-01-%02d 08:00:00".format(it)) })
        val tab = openMyCar()
        eventually("channels") { tab.pager().adapter?.count == 5 }
        tab.pager().currentItem = 3
        eventually("first page") { "油价调整通知" in tab.titles() }
        val list = tab.list()!!
        // The first page is 20 rows plus one extra row, 21 in all.
        assertEquals(20 + 1, list.adapter!!.itemCount)

        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered after the first page has loaded, so only the load-more insert
        // is recorded.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        // Scrolling to position 20, the last row of the first page, starts the next page load.
        list.smoothScrollToPosition(20)
        eventually("next page") { list.adapter!!.itemCount == 24 }
        // the list is told the next page's rows are added after the first page's
        assertEquals(listOf(20 to 4), inserted)

        list.scrollToPosition(0)
        eventually("top of the list") { list.findViewHolderForAdapterPosition(0) != null }
        val page = open(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The top row must open n4's detail page.
        assertEquals("https://portal.example/news/n4", (page.intent.getSerializableExtra("key_param") as WebViewParams).mainUrl)
        val tools = page.findViewById<View>(R.id.fl_container)
        // The like count "7" comes from the server's row for that article.
        eventually("news tools") { tools.findViewById<TextView>(R.id.like_count).text == "7" }
    }

    @Test
    fun likeAsksForLoginFirstAndTheNewsToolsShowTheCounts() {
        val tools = openArticle("夏季用车注意事项")
        val page = tools.context as WebViewActivity
        val likes = tools.findViewById<TextView>(R.id.like_count)
        // The article opened here is expected to show 12 likes and 2 comments.
        eventually("counts") { likes.text == "12" && tools.findViewById<TextView>(R.id.comment_count).text == "2" }

        tools.findViewById<View>(R.id.like_container).performClick()
        // Liking while logged out starts LoginActivity for a result instead of sending the like.
        val login = shadowOf(page).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        logIn("13800000041")
        // The test logs in itself and then answers the pending login request with RESULT_OK; the
        // like then goes through, raising the count to 13 and adding the user's id to n1's
        // likedBy.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, null)
        eventually("liked") { likes.text == "13" }
        val me = user().user!!.id
        assertTrue(me in server.row("news", "id", "n1")!!["likedBy"] as List<*>)

        tools.findViewById<View>(R.id.like_container).performClick()
        eventually("unliked") { likes.text == "12" }
        assertFalse(me in server.row("news", "id", "n1")!!["likedBy"] as List<*>)
    }

    @Test
    fun likeAndUnlikeGoThroughAboveTheMaxCount() {
        @Suppress("UNCHECKED_CAST")
        (server.row("news", "id", "n5") as MutableMap<String, Any?>)["praiseBase"] = 1200
        val me = logIn("13800000042").user!!.id
        val tools = openArticle("家用SUV横评")
        eventually("max count") { tools.findViewById<TextView>(R.id.like_count).text == app.getString(R.string.news_max_count) }
        // the like button comes back once the app has the server's answer
        val like = tools.findViewById<View>(R.id.like)
        tools.findViewById<View>(R.id.like_container).performClick()
        // Waiting for the like button to be enabled again, as well as for the likedBy change,
        // covers the full round trip at a count too large to show as a number.
        eventually("liked") { like.isEnabled && me in server.row("news", "id", "n5")!!["likedBy"] as List<*> }
        tools.findViewById<View>(R.id.like_container).performClick()
        eventually("unliked") { like.isEnabled && me !in server.row("news", "id", "n5")!!["likedBy"] as List<*> }
    }

    @Test
    fun shareOffersWeChatAndHandsTheArticleToIt() {
        val tools = openArticle("油价调整通知")
        eventually("details") { tools.findViewById<View>(R.id.share).isEnabled }
        tools.findViewById<View>(R.id.share).performClick()
        eventually("share dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.weixin).performClick()
        // the WeChat SDK, which finds no WeChat app here, is asked to send it
        eventually("handed to WeChat") { ShadowLog.getLogs().any { it.msg.startsWith("sendReq failed") } }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun commentsSheetListsLoadsMorePostsDeletesOwnAndReports() {
        // Adds 22 comments on n5 by user u2, dated 2024-06-01 to 2024-06-22.
        server.addRows("comments", (1..22).map {
            mapOf("id" to "sc$it", "bizId" to "n5", "commentType" to "INFO", "content" to "comment $it", "userId" to "u2",
                    "crtTime" to "2024-06-%02d 10:00:00".format(it))
        })
        logIn("13800000061")
        val tools = openArticle("家用SUV横评")
        val page = tools.context as WebViewActivity
        tools.findViewById<View>(R.id.comment_container).performClick()
        eventually("comments sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.data_list)
        eventually("first page") { list.adapter?.itemCount == 20 + 1 }
        list.smoothScrollToPosition(20)
        // Loading more moves the sheet's count from 21 to 22.
        eventually("next page") { list.adapter?.itemCount == 22 }

        // post through the input screen
        sheet.findViewById<View>(R.id.input_text).performClick()
        val input = shadowOf(page).nextStartedActivityForResult
        val inputScreen = Robolectric.buildActivity(NewsInputActivity::class.java, input.intent).setup().get()
        inputScreen.findViewById<EditText>(R.id.input).setText("好文章")
        inputScreen.findViewById<View>(R.id.send).performClick()
        eventually("posted") { inputScreen.isFinishing }
        // Passes the input screen's own result code back to the article page, as the platform
        // would.
        shadowOf(page).receiveResult(input.intent, shadowOf(inputScreen).resultCode, null)
        eventually("own comment on top") { list.findViewHolderForAdapterPosition(0)?.itemView?.let { "好文章" in texts(it) } == true }

        // delete one's own
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.popup_action).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        // Once the comment is deleted, the top row is "comment 22", the latest of the seeded
        // comments, and the server no longer has a row for the deleted text.
        eventually("deleted") { list.findViewHolderForAdapterPosition(0)?.itemView?.let { "comment 22" in texts(it) } == true }
        assertEquals(null, server.row("comments", "content", "好文章"))

        // report another's, with the "other" reason's text
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // For another user's comment the same popup action starts CommentReportActivity instead.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.popup_action).performClick()
        val report = Robolectric.buildActivity(CommentReportActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val reasons = report.findViewById<RecyclerView>(R.id.recyclerView)
        eventually("reasons") { reasons.adapter?.itemCount == 5 }
        // Reason position 4 is the one that opens the free-text box; the reason and the typed text
        // are saved as reason and description on the report of "sc22".
        reasons.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        eventually("other text box") { report.findViewById<View>(R.id.input_container).isShown }
        report.findViewById<EditText>(R.id.input).setText("刷屏")
        report.findViewById<View>(R.id.submit_report).performClick()
        eventually("reported") { report.isFinishing }
        val row = server.row("reports", "rptTarget", "sc22")!!
        assertEquals(listOf("其他", "刷屏"), listOf(row["reason"], row["description"]))
    }
}
