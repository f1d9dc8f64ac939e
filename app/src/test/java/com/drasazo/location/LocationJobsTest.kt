/*
 * Drives the location service obtained from ServiceManager: a one-shot fix, its announcement on
 * the event bus, a lookup of the address at that fix, and choosing a cached city, whose
 * announcement Heard also records.
 */
package com.drasazo.location

import com.drasazo.common.BaseEvent
import com.drasazo.common.CitySelectedEvent
import com.drasazo.common.LocationEvent
import com.drasazo.core.ILocationManager
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.eventually
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's location service (job B12) over the AMap stand-in, which reports the place its settings name.
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    /**
     * Records each LocationEvent and CitySelectedEvent it receives, in order.
     */
    class Heard {
        val located = mutableListOf<LocationModel>()
        val selected = mutableListOf<LocationModel>()
        @Subscribe fun on(event: LocationEvent) { located += event.location }
        @Subscribe fun on(event: CitySelectedEvent) { selected += event.city }
    }

    @Test
    fun oneShotLocationComesWithItsCityAndIsAnnouncedAsIsTheSelectedCity() { // B12
        val app = RuntimeEnvironment.getApplication()
        Services.reset(app)
        val locations = ServiceManager.getService(app, ServiceKey.LOCATION_MANAGER.key) as ILocationManager
        // Unregistered in finally, so a failed assertion does not leave it subscribed for later
        // tests.
        val heard = Heard().also { BaseEvent.register(it) }
        try {
            var fix: LocationModel? = null
            locations.requestOnceLocation("home").subscribe { fix = it }
            eventually("located") { fix != null }
            // City name and code come from the place the location settings name.
            assertEquals("深圳市" to "0755", fix!!.cityName to fix!!.cityCode)
            eventually("location announced") { heard.located == listOf(fix) }
            // The one-shot fix also becomes the last known location.
            assertEquals(fix, locations.getLastLocation())

            var place: LocationModel? = null
            // Looks up the address at the coordinates of the fix.
            locations.getLocationByLatLng(GpsCoordinates(fix!!.latitude, fix!!.longitude)).subscribe { place = it }
            eventually("address found") { place != null }
            assertTrue(place!!.poiName!!.startsWith("福中三路2002号"))

            // Only the city code is set; the full city is found among the cached cities by that
            // code.
            val guangzhou = locations.findLocalCityByCacheCityCode(LocationModel(0.0, 0.0, cityCode = "020"))!!
            locations.saveSelectCity(guangzhou)
            // The saved city becomes the current one at once.
            assertEquals("广州市", locations.getCurrentCity().cityName)
            eventually("city announced") { heard.selected == listOf(guangzhou) }
        } finally {
            BaseEvent.unregister(heard)
        }
    }
}
