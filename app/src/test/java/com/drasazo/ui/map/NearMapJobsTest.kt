/*
 * Drives the nearby merchant map end to end in Robolectric. Before each test the map is started
 * with location permission granted, and the test waits until the panel names the user's place with
 * three merchants and the camera sits at zoom 14. Tests act only through touches on the map view
 * and clicks on panel views. They read results back from the camera, the on-screen marker snippets
 * and the panel texts, and poll each changing reading with until.
 */
package com.drasazo.ui.map

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cmbchina.car.R
import com.drasazo.RunningApp
import com.drasazo.RunningApp.app
import com.drasazo.RunningApp.nextIntent
import com.drasazo.logIn
import com.drasazo.texts
import com.drasazo.ui.Screens
import com.drasazo.ui.drag
import com.drasazo.ui.location.search.LocationSearchActivity
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.pinch
import com.drasazo.ui.until
import com.drasazo.ui.webUrl
import com.drasazo.ui.withText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The nearby merchant map as the home map widget opens it (jobs C7-C9), on a phone-sized screen,
 * the user at the civic centre of Shenzhen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
class NearMapJobsTest {

    @get:Rule
    val screens = Screens()

    private lateinit var map: NearMapActivity

    @Before
    fun openMap() {
        RunningApp.reset()
        // Both location permissions are granted before the start so the activity can locate the
        // user; the wait below depends on that located place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        map = screens.start(NearMapActivity.getStartIntent(app)) as NearMapActivity
        // Waiting on the count and the zoom together means no test begins while merchants or the
        // camera are still loading.
        until("the merchants around the user") { panel() == listOf("深圳市民中心", "3家") && camera().zoom == 14f }
    }

    private val aMap get() = map.binding.map.map

    private fun camera() = aMap.cameraPosition

    /** The place and merchant count over the scene tabs. */
    private fun panel() = texts(map.binding.panelList.root).take(2)

    /** The snippets of the markers on screen: merchant ids, or district ids with the aggregate flag. */
    private fun markers() = aMap.mapScreenMarkers.map { it.snippet }.toSet()

    /**
     * A tap is a drag that starts and ends on the same pixel: the marker's geographic position
     * projected to screen coordinates.
     */
    private fun tap(marker: Marker) = aMap.projection.toScreenLocation(marker.position).let {
        map.binding.map.drag(it.x.toFloat() to it.y.toFloat(), it.x.toFloat() to it.y.toFloat())
    }

    /**
     * single fails when no marker or several markers carry the snippet, so finding a marker also
     * checks that it is unique on screen.
     */
    private fun marker(snippet: String) = aMap.mapScreenMarkers.single { it.snippet == snippet }

    @Test
    fun c7_closeUpMerchantsFarDistrictsSceneFilterListAndRelocate() {
        assertEquals(LatLng(22.543099, 114.057868), camera().target)
        header().performClick()
        until("the list") { listRows().map { texts(it).first() } == listOf("福田车公庙预约停车", "罗湖精洗美容店", "罗湖东门加油站") }

        header().performClick()
        // Zooming out turns merchants into one aggregate marker per district, and the bubble then
        // gives the city-wide count of four.
        map.binding.map.pinch(800f, 50f)
        until("the districts") { markers() == setOf("440304aggregate_flag", "440305aggregate_flag", "440303aggregate_flag") }
        assertEquals(listOf("深圳市有4家商户"), texts(map.binding.bubble))
        map.binding.panelList.root.withText("加油").performClick()
        until("the districts with filling stations") { markers() == setOf("440305aggregate_flag", "440303aggregate_flag") }

        // Tapping an aggregate zooms to 14 on that district, where its merchants replace the
        // aggregate.
        tap(marker("440305aggregate_flag"))
        until("Nanshan's filling station") { camera().zoom == 14f && markers() == setOf("m2") }
        tap(marker("m2"))
        assertEquals(listOf("南山科技园加油站", "11.4km", "加油满200送洗车"), texts(map.binding.panelInfo).take(3))
        map.binding.bottomSheetContainer.performClick()
        until("the user's place") { camera().target == LatLng(22.543099, 114.057868) && camera().zoom == 14f && panel().first() == "深圳市民中心" }
        // The points move right by 300 px in total and end held still, which pans the map west;
        // the until checks that the centre's longitude fell below 114.05 and that the panel names
        // the new place.
        map.binding.map.drag(600f to 1000f, 700f to 1000f, 900f to 1000f, 900f to 1000f)
        until("the place the map was dragged to") { camera().target.longitude < 114.05 && panel().first() == "深圳会展中心" }
    }

    @Test
    fun c8_aSearchedPlaceIsCentred() {
        map.binding.toolbarLayout.performClick()
        val request = nextIntent()
        assertEquals(LocationSearchActivity::class.java.name, request.component!!.className)
        val search = screens.start(request)
        search.findViewById<EditText>(R.id.search_view_editor).setText("会展")
        until("the places") { "深圳会展中心" in texts(search.window.decorView) }
        val places = search.findViewById<RecyclerView>(R.id.locations_list)
        (0 until places.childCount).map { places.getChildAt(it) }.first { "深圳会展中心" in texts(it) }.performClick()
        assertEquals(true, search.isFinishing)
        // The search's result is delivered by hand with the same request intent, so the map takes
        // it as the answer to that request.
        shadowOf(map).receiveResult(request, Activity.RESULT_OK, shadowOf(search).resultIntent)
        until("the place centred") { camera().target == LatLng(22.531, 114.059) && panel().first() == "深圳会展中心" }
    }

    @Test
    fun c9_merchantsOpenFromTheMapAndTheListAndReserveParkingAsksForLogin() {
        map.binding.panelList.root.withText("预约停车").performClick()
        until("the reserve parking marker") { "m1" in markers() }
        tap(marker("m1"))
        val info = map.binding.panelInfo
        assertEquals("福田车公庙预约停车", texts(info).first())
        // While logged out, the first entry of the info panel asks for a login before reserving.
        info.getChildAt(0).performClick()
        val login = nextIntent()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        logIn()
        // With the user logged in and the login answered OK, the map carries on and opens the
        // outlet's page.
        shadowOf(map).receiveResult(login, Activity.RESULT_OK, null)
        assertEquals("https://parking.example/outlet/o2", nextIntent().webUrl)

        map.binding.map.drag(100f to 1800f, 100f to 1800f)
        map.binding.panelList.root.withText("洗车").performClick()
        header().performClick()
        until("the car washes") { listRows().map { texts(it).first() } == listOf("罗湖精洗美容店") }
        listRows().single().performClick()
        assertEquals("https://wash.example/outlet/o5", nextIntent().webUrl)
    }

    /** Its tap opens or closes the list. */
    private fun header() = (map.binding.panelList.root as ViewGroup).getChildAt(0)

    /** The merchants listed on the shown page of the list panel. */
    private fun listRows(): List<View> {
        val pager = map.binding.panelList.viewPager
        // Pager pages stay attached beside the shown one, so the current page is the visible child
        // whose left edge equals the pager's scroll offset.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.isShown && it.left == pager.scrollX }
        // Empty when no page matches yet, so until keeps polling instead of failing.
        val list = page?.findViewById<RecyclerView>(R.id.list) ?: return emptyList()
        // Rows of other view types are left out, keeping only merchant rows.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is MerchantViewHolder }
    }
}
