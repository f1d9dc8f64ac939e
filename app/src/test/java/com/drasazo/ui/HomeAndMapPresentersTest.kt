package com.drasazo.ui

import android.content.Context
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.location.LocationModel
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.data.mapping.SceneType
import com.drasazo.domain.merchant.NearMapAggregates
import com.drasazo.ui.about.AppVersionRepository
import com.drasazo.ui.main.home.HomeContract
import com.drasazo.ui.main.home.HomePresenter
import com.drasazo.ui.main.home.HomeRepository
import com.drasazo.ui.main.home.MerchantBannerItem
import com.drasazo.ui.main.home.part.HomeMapContract
import com.drasazo.ui.main.home.part.HomeMapPresenter
import com.drasazo.ui.map.MapRepository
import com.drasazo.ui.map.NearMapContract
import com.drasazo.ui.map.NearMapPresenter
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.OilMarkerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Suppress("UNCHECKED_CAST")
    private fun List<Any?>.merchants() = this[0] as List<MerchantModel>

    @Test
    fun closeZoomShowsMerchantsAndTheSceneFilterKeepsItsOwn() {
        val view = Recorder(NearMapContract.View::class.java)
        val presenter = nearMap(view)

        presenter.setCenterLocation(12f, NANSHAN, null)
        val all = view.await("showMerchants").merchants()
        assertEquals(setOf("o2", "o3", "o4"), all.map { it.id }.toSet())

        presenter.setMerchantFilter(12f, SceneType.Oil)
        val oil = view.await("showMerchants")
        assertEquals(listOf("o3"), oil.merchants().map { it.id })
        assertEquals(SceneType.Oil, oil[2])
        assertFalse("showAggregate" in view.names())
    }

    @Test
    fun fartherZoomShowsTheCityAndItsAggregates() {
        val view = Recorder(NearMapContract.View::class.java)
        val presenter = nearMap(view)

        presenter.showBuoyMerchant(CameraPosition(LatLng(NANSHAN.latitude, NANSHAN.longitude), 10f, 0f, 0f))

        val info = view.await("showOuterCityCenterLocation")[0] as Array<*>
        assertEquals("深圳市", info[0])
        @Suppress("UNCHECKED_CAST")
        val aggregates = view.await("showAggregate")[0] as List<NearMapAggregates>
        assertTrue(aggregates.map { it.name }.containsAll(listOf("福田区", "南山区")))
        assertFalse("showMerchants" in view.names())
    }

    @Test
    fun aCentreWhoseOutletsTheMapDoesNotShowCountsNoMerchants() {
        val view = Recorder(NearMapContract.View::class.java)

        // The only outlet within reach of the convention centre at zoom 14 is a plain car park.
        nearMap(view).setCenterLocation(14f, FUTIAN, null)

        assertTrue(view.await("updateMerchants").merchants().isEmpty())
        val result = view.await("showInnerCityCenterLocation")
        assertNotEquals("error_data", result[0])
        assertEquals(0, result[1])
    }

    @Test
    fun homeMapMerchantsCarryTheirOutletFields() {
        val view = Recorder(HomeMapContract.View::class.java)
        HomeMapPresenter(context).apply {
            locationManager = location
            mapRepository = MapRepository(context).apply { locationManager = location }
            attachView(view.view)
            updateMyLocation()
            loadMerchants()
        }

        val oil = view.await("showMerchants").merchants().single { it.id == "o3" } as OilMarkerItem
        assertEquals("南山科技园加油站", oil.title)
        assertEquals("m2", oil.merchantId)
        assertEquals(22.54, oil.latitude, 1e-6)
        assertEquals(113.947, oil.longitude, 1e-6)
        assertEquals("https://oil.example/outlet/o3", oil.detailUrl)
        assertEquals(listOf("92#", "95#"), oil.prices?.map { it.type })
        assertEquals(SceneType.Oil, oil.sceneType)
        @Suppress("UNCHECKED_CAST")
        val outlets = view.await("showOutlets")[0] as List<MerchantBannerItem>
        assertTrue(outlets.isNotEmpty() && outlets.all { it.recommendable && it.merchantModel?.id == it.id })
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
        view.await("needUpdate")
        presenter.recordUpdateVersion("1.14.0")
        presenter.checkAppVersion("1.14.0")
        presenter.checkAppVersion("1.11.0")
        view.await("forceUpdate")
        assertEquals(1, view.names().count { it == "needUpdate" })
    }

    @Test
    fun aClosedNoticeStaysClosedAndBannersShow() {
        val view = Recorder(HomeContract.View::class.java)
        val presenter = home(view)

        presenter.initData()
        assertEquals("油价调整公告", view.awaitAny("showNoticeMessage")[0])
        assertEquals(2, (view.awaitAny("showBanners")[0] as List<*>).size)

        presenter.setNoticeShown(false)
        presenter.onAppResumed()
        view.settle(1000)
        assertEquals(1, view.names().count { it == "showNoticeMessage" })
    }

    @Test
    fun aLocatedCityOtherThanTheSelectedOneIsOffered() {
        val view = Recorder(HomeContract.View::class.java)
        val guangzhou = LocationModel(113.2644, 23.1291, "广州市", "020", "广州市", "广东省", "440100")
        val elsewhere = TestLocationManager(guangzhou, SHENZHEN)
        val presenter = home(view).apply { locationManager = elsewhere }

        presenter.refreshHome()
        view.await("showChangeSelectCityDialog")
        presenter.onSelectCityConfirm()
        assertEquals("020", elsewhere.selected?.cityCode)
    }

    companion object {
        val NANSHAN = LocationModel(113.947, 22.54, "南山区", "0755", "深圳市", "广东省", "440305")
    }
}
