/*
 * Robolectric tests of MainActivity's home tab, driven through the Screens rule and helpers shared
 * with other tests. Before each test the services are reset and fine and coarse location are
 * granted, so the tab can locate the user; after each test the error-code system property set in
 * c6 is cleared. Views are reached through the home fragment's binding or through its child
 * fragments looked up by tag. Each place a tap leads to is read with nextIntent, and asynchronous
 * state is awaited with until.
 */
package com.drasazo.ui.main.home

import android.Manifest
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.cmbchina.car.R
import com.drasazo.RunningApp
import com.drasazo.RunningApp.app
import com.drasazo.RunningApp.nextIntent
import com.drasazo.core.ILocationManager
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.location.LocationModel
import com.drasazo.logIn
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.withField
import com.drasazo.texts
import com.drasazo.ui.Screens
import com.drasazo.ui.dialogSaying
import com.drasazo.ui.drag
import com.drasazo.ui.location.SelectCityActivity
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.ui.map.NearMapActivity
import com.drasazo.ui.search.SearchActivity
import com.drasazo.ui.until
import com.drasazo.ui.webUrl
import com.drasazo.ui.withText
import com.drasazo.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab as the main screen shows it (jobs C1-C6), against the stand-in server, the user
 * located at the civic centre of Shenzhen by the AMap location stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabJobsTest {

    @Before
    fun setUp() {
        RunningApp.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun locateAgain() {
        // Clears the error-code property here so that a location failure set by one test does not
        // carry over into the next.
        System.clearProperty("amap.stand-in.errorCode")
    }

    @get:Rule
    val screens = Screens()

    /**
     * The home tab is the fragment under tag "0" in the started MainActivity.
     */
    private fun openHome(): HomeFragment = (screens.start(Intent(app, MainActivity::class.java)) as MainActivity)
        .supportFragmentManager.findFragmentByTag("0") as HomeFragment

    /**
     * Finds a child fragment of the home tab by tag and returns its view; !! fails the test when
     * the part is missing.
     */
    private val HomeFragment.part: (String) -> View get() = { tag -> childFragmentManager.findFragmentByTag(tag)!!.view!! }

    private fun component(intent: Intent) = intent.component!!.className

    @Test
    fun c1_bannersServicesTheNearOutletAndANoticeThatStaysClosedOverARefresh() {
        val home = openHome()
        val b = home.binding
        val pager = b.banner.getChildAt(0) as ViewPager
        // The banner on screen is the single pager child whose left edge equals the pager's scroll
        // offset; the result is null while no page, or more than one, matches.
        val shownBanner = { (0 until pager.childCount).map { pager.getChildAt(it) }.singleOrNull { it.isShown && it.left == pager.scrollX } }
        until("the home tab") { b.homeNearContainer.root.isShown && b.servicesContainer.childCount > 0 && b.homeNoticeContainer.root.isShown && shownBanner() != null }
        assertEquals(listOf("福田中心停车场", "停车满20减5", "距您1.1km，会展中心旁地下停车场"), texts(b.homeNearContainer.root))
        assertEquals("油价调整公告", b.homeNoticeContainer.tvNotice.text.toString())

        // The first banner is for logged-in users; a service opens its page; the near outlet its detail.
        shownBanner()!!.performClick()
        // The first banner opens login, because it is meant for logged-in users.
        assertEquals(LoginActivity::class.java.name, component(nextIntent()))
        (b.servicesContainer.withText("洗车").parent as View).performClick()
        assertEquals("https://wash.example", nextIntent().webUrl)
        b.homeNearContainer.root.performClick()
        assertEquals("https://parking.example/outlet/o1", nextIntent().webUrl)

        b.homeNoticeContainer.closeButton.performClick()
        assertFalse(b.homeNoticeContainer.root.isShown)
        // Drags from y 10 down to 900 and holds there, which must start a refresh.
        b.pullRefreshView.drag(100f to 10f, 100f to 400f, 100f to 600f, 100f to 900f, 100f to 900f)
        assertTrue(b.pullRefreshView.isRefreshing)
        until("the refresh to end") { !b.pullRefreshView.isRefreshing }
        // Waits a further 500 before the last check, so that updates arriving after the refresh
        // cannot reopen the closed notice unseen.
        RunningApp.settle(500)
        assertFalse(b.homeNoticeContainer.root.isShown)
    }

    @Test
    fun c2_titleBarShowsTheCityAndOpensSearchCitiesAndMessages() {
        // The message count is awaited after logging in.
        logIn()
        val bar = openHome().binding.titleBar
        until("the message count") { bar.messageCount.isShown }
        assertEquals("2", bar.messageCount.text.toString())
        // The label shows "深圳", the city the user is located in.
        assertEquals("深圳", bar.homeLocationLabel.text.toString())

        bar.homeSearchView.searchViewBox.performClick()
        assertEquals(SearchActivity::class.java.name, component(nextIntent()))
        bar.homeLocationContainer.performClick()
        nextIntent().let {
            assertEquals(SelectCityActivity::class.java.name, component(it))
            assertTrue(it.getBooleanExtra("updateSelectedCity", false))
        }
        bar.flMessageCount.performClick()
        nextIntent().let {
            assertEquals(WebViewActivity::class.java.name, component(it))
            assertEquals("https://portal.example/message/list", it.webUrl)
        }
    }

    @Test
    fun c3_updatePromptOpensTheStoreAndTheLocatedCityReplacesTheSelectedOne() {
        val locations = ServiceManager.getService(app, ServiceKey.LOCATION_MANAGER.key) as ILocationManager
        // Guangzhou is saved as the selected city, so it differs from the located Shenzhen and the
        // tab offers to switch.
        locations.saveSelectCity(LocationModel(113.2644, 23.1291, "广州市", "020", "广州市", "广东省", "440100"))
        val label = openHome().binding.titleBar.homeLocationLabel
        val update = "发现新版本，是否更新？"
        val cityChanged = "定位到您在深圳市，是否切换？"
        // dialogSaying throws until a dialog with that text is showing; runCatching turns it into
        // a poll for both dialogs.
        until("the update and city dialogs") { runCatching { dialogSaying(update); dialogSaying(cityChanged) }.isSuccess }
        assertEquals("广州", label.text.toString())

        dialogSaying(update).findViewById<View>(R.id.positive_btn).performClick()
        // Accepting the update opens an ACTION_VIEW intent whose data ends with
        // "apkName=com.cmbchina.car".
        nextIntent().let { assertEquals(Intent.ACTION_VIEW to true, it.action to it.dataString!!.endsWith("apkName=com.cmbchina.car")) }
        dialogSaying(cityChanged).findViewById<View>(R.id.positive_btn).performClick()
        until("the located city") { label.text.toString() == "深圳" }
        // After the switch, the selected city carries Shenzhen's city code "0755".
        assertEquals("0755", locations.getSelectCity()?.cityCode)
    }

    @Test
    fun c4_mapWidgetShowsTheRecommendedOutletsOfItsMerchantsAndOpensTheNearbyMap() {
        val home = openHome()
        // Null until the flipper is shown; after that, one list per child holding its seller, tag
        // and distance texts.
        val outlets = { home.view!!.findViewById<ViewFlipper>(R.id.outlet_flipper)?.takeIf { it.isShown }?.let { flipper ->
            (0 until flipper.childCount).map { i -> listOf(R.id.tv_seller, R.id.tv_tag, R.id.tv_distance).map { flipper.getChildAt(i).findViewById<TextView>(it).text.toString() } }
        } }
        until("the outlets under the map") { outlets() == listOf(listOf("罗湖精洗美容店", "标准洗车25元起", "6.2km"), listOf("南山汽车保养中心", "小保养一小时完成", "13.3km")) }
        val widget = home.part("HomeMapFragment")

        widget.findViewById<View>(R.id.map_cover).performClick()
        assertEquals(NearMapActivity::class.java.name, component(nextIntent()))
    }

    @Test
    fun c5_topicCardsOpenTheirPages() {
        val home = openHome()
        // The topics of the located city, once it is selected.
        until("the city's topics") { home.view!!.findViewById<View>(R.id.subject)?.let { texts(it).take(1) == listOf("深圳车生活") && "自驾路线" in texts(it) } == true }
        val topics = home.part("HomeSubjectFragment")
        (topics.withText("自驾路线").parent as View).performClick()
        assertEquals("https://portal.example/s/1", nextIntent().webUrl)
    }

    @Test
    fun c6_recommendedMerchantsShowTheirDistanceUntilTheLocationFails() {
        val home = openHome()
        val merchants = { texts(home.part("HomeMerchantFragment")) }
        until("the merchants") { "1.1km" in merchants() }
        // The merchant's row shows only its name and its distance.
        assertEquals(listOf("福田中心停车场", "1.1km"), texts(home.part("HomeMerchantFragment").withText("福田中心停车场").parent as View))

        // The error-code property is set before the pull refresh, after which the merchants are
        // expected without "km" distances.
        System.setProperty("amap.stand-in.errorCode", "12")
        home.binding.pullRefreshView.drag(100f to 10f, 100f to 400f, 100f to 600f, 100f to 900f, 100f to 900f)
        until("the merchants without distances") { "福田中心停车场" in merchants() && merchants().none { it.endsWith("km") } }
        assertTrue(merchants().containsAll(listOf("福田中心停车场", "南山科技园加油站", "南山汽车保养中心", "罗湖精洗美容店")))
    }

    @Test
    fun c6_aMerchantFlagWithoutColoursStillShows() {
        // Replaces o1's logoTag for the block only, giving a flag with empty front and background
        // colours.
        TestServer.server.withField("outlets", "o1", "logoTag", mapOf("frontColor" to "", "bgColor" to "", "text" to "推荐")) {
            val home = openHome()
            until("the flagged merchant") { texts(home.part("HomeMerchantFragment")).containsAll(listOf("福田中心停车场", "推荐")) }
        }
    }
}
