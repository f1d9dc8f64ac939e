/*
 * Tests the home tab's and the nearby map's presenters with their real repositories against the
 * test server, with one TestLocationManager giving a fixed fix in NANSHAN inside SHENZHEN. Each
 * presenter's view is a Recorder proxy, and await runs the main looper until the named call
 * arrives and then returns its arguments for the asserts.
 */
package com.drasazo.ui

import android.content.Context
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.location.LocationModel
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.withField
import com.drasazo.ui.about.AppVersionRepository
import com.drasazo.ui.main.home.HomeContract
import com.drasazo.ui.main.home.HomePresenter
import com.drasazo.ui.main.home.HomeRepository
import com.drasazo.ui.map.MapRepository
import com.drasazo.ui.map.NearMapContract
import com.drasazo.ui.map.NearMapPresenter
import com.drasazo.ui.map.marker.MerchantModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab's and the nearby map's presenters with their real repositories, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndMapPresentersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A single location manager shared by presenter and repository, so both see the same fix and
     * city.
     */
    private val location = TestLocationManager(NANSHAN, SHENZHEN)

    @Before
    fun setUp() {
        Services.reset(RuntimeEnvironment.getApplication())
    }

    private fun nearMap(view: Recorder<NearMapContract.View>) = NearMapPresenter(context).apply {
        repository = MapRepository(context).apply { locationManager = location }
        locationManager = location
        attachView(view.view)
    }

    /**
     * The first argument of updateMerchants is the merchant list; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun List<Any?>.merchants() = this[0] as List<MerchantModel>

    @Test
    fun aCentreWhoseOutletsTheMapDoesNotShowCountsNoMerchants() {
        val view = Recorder(NearMapContract.View::class.java)

        // The only outlet within reach of the convention centre at zoom 14 is a plain car park.
        nearMap(view).setCenterLocation(14f, FUTIAN, null)

        // The empty list comes first; the centre call is then read with its two arguments.
        assertTrue(view.await("updateMerchants").merchants().isEmpty())
        val result = view.await("showInnerCityCenterLocation")
        assertNotEquals("error_data", result[0])
        // The second argument counts merchants, and it is zero here because the only outlet in
        // reach is not shown.
        assertEquals(0, result[1])
    }

    @Test
    fun aCouponWithoutItsTypeStillShowsWithItsMerchant() {
        // withField sets o3's coupons to one coupon without a type and restores the old value in a
        // finally block, so a failed assert cannot leave the row changed.
        TestServer.server.withField("outlets", "o3", "coupons", listOf(mapOf("content" to "加油9折"))) {
            val view = Recorder(NearMapContract.View::class.java)
            nearMap(view).setCenterLocation(14f, NANSHAN, null)
            // single fails unless exactly one merchant is o3.
            assertEquals(listOf("加油9折"), view.await("updateMerchants").merchants().single { it.id == "o3" }.coupons?.map { it.text })
        }
    }

    private fun home(view: Recorder<HomeContract.View>) = HomePresenter(context).apply {
        repository = HomeRepository(context).apply { locationManager = location }
        appVersionRepository = AppVersionRepository(context)
        loginManager = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
        locationManager = location
        localData = LocalDataImpl(context)
        attachView(view.view)
    }

    @Test
    fun anOptionalUpdateIsOfferedOncePerVersionAndAnOldOneIsForced() {
        val view = Recorder(HomeContract.View::class.java)
        val presenter = home(view)

        presenter.checkAppVersion("1.14.0")
        // The first check at 1.14.0 offers an optional update.
        view.await("needUpdate")
        presenter.recordUpdateVersion("1.14.0")
        // After recordUpdateVersion, the same version is not offered a second time.
        presenter.checkAppVersion("1.14.0")
        presenter.checkAppVersion("1.11.0")
        view.await("forceUpdate")
        // needUpdate was recorded only once across both 1.14.0 checks.
        assertEquals(1, view.names().count { it == "needUpdate" })
    }

    companion object {
        val NANSHAN = LocationModel(113.947, 22.54, "南山区", "0755", "深圳市", "广东省", "440305")
    }
}
