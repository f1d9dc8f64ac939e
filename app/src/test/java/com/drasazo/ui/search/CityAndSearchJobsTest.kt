/*
 * Checks the city chooser and the two searches as separate screens, linked through intents and
 * results passed by hand. The chooser opened with true saves its pick in the location manager
 * service. The one the place search requests does not, which the test shows by reading the saved
 * city code after each pick. The home search test types a query, reads the suggestion rows and
 * opens one.
 */
package com.drasazo.ui.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.cmbchina.car.R
import com.drasazo.RunningApp
import com.drasazo.RunningApp.app
import com.drasazo.RunningApp.nextIntent
import com.drasazo.core.ILocationManager
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.texts
import com.drasazo.ui.Screens
import com.drasazo.ui.location.SelectCityActivity
import com.drasazo.ui.location.search.LocationSearchActivity
import com.drasazo.ui.until
import com.drasazo.ui.webUrl
import com.drasazo.ui.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing the city (job C10) and the home search (job C11), as the home title bar and the map's
 * place search open them.
 */
@RunWith(RobolectricTestRunner::class)
class CityAndSearchJobsTest {

    @get:Rule
    val screens = Screens()

    @Before
    fun setUp() {
        RunningApp.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Only the rows currently attached to the RecyclerView, that is the laid-out ones, not the
     * whole adapter.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun c10_theHomeSavesAPickedCityAndThePlaceSearchGetsOneBack() {
        val cities = screens.start(SelectCityActivity.getLocationChooser(app, true))
        val screen = cities.window.decorView
        until("the cities") { texts(screen).containsAll(listOf("无法获取当前城市", "深圳", "广州", "上海", "北京")) }
        // Relocating replaces the "无法获取当前城市" entry with the located city, 深圳市.
        screen.findViewById<View>(R.id.relocate_gps_button).performClick()
        until("the located city") { "深圳市" in texts(screen) }
        screen.withText("广州").performClick()
        assertTrue(cities.isFinishing)
        // The pick is saved by the time the chooser finishes: the selected city's code already
        // reads "020".
        assertEquals("020", (ServiceManager.getService(app, ServiceKey.LOCATION_MANAGER.key) as ILocationManager).getSelectCity()?.cityCode)

        val places = screens.start(Intent(app, LocationSearchActivity::class.java))
        places.findViewById<View>(R.id.search_location_container).performClick()
        val request = nextIntent()
        val chooser = screens.start(request)
        until("the hot cities") { "上海" in texts(chooser.window.decorView) }
        // This chooser shows neither the failed-location text nor the located city, so it has no
        // current-city row.
        assertTrue("无法获取当前城市" !in texts(chooser.window.decorView) && "深圳市" !in texts(chooser.window.decorView))
        chooser.window.decorView.withText("上海").performClick()
        shadowOf(places).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        assertEquals("上海市", texts(places.findViewById(R.id.search_location_container)).first())
        // The place search shows 上海市, yet the saved code is still "020", so this pick went back
        // only as a result.
        assertEquals("020", (ServiceManager.getService(app, ServiceKey.LOCATION_MANAGER.key) as ILocationManager).getSelectCity()?.cityCode)
    }

    @Test
    fun c11_typedTextGetsSuggestionsThatOpenTheirPage() {
        val search = screens.start(Intent(app, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.search_view_editor).setText("停车")
        val list = search.findViewById<RecyclerView>(R.id.suggestion_list)
        until("the suggestions") { rows(list).map { texts(it).first() } == listOf("福田中心停车场", "福田车公庙预约停车") }
        // The first row's texts are name, address and distance, in that order.
        assertEquals(listOf("福田中心停车场", "福田区福华三路88号", "1.1km"), texts(rows(list)[0]))
        rows(list)[1].performClick()
        assertEquals("https://parking.example/outlet/o2", nextIntent().webUrl)
    }
}
