package com.drasazo.domain

import android.content.Context
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.TestKeyStore
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.domain.about.FeedbackDataSource
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.merchant.MerchantDataSource
import com.drasazo.domain.orders.OrderGroup
import com.drasazo.domain.orders.OrdersDataSource
import com.drasazo.domain.search.MerchantItem
import com.drasazo.domain.search.SearchDataSource
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import com.drasazo.stubserver.TestServer
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The data sources against the stand-in GraphQL server, started on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
class DataSourcesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val user: IUser get() = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser

    /**
     * The manifest's services, once for the class: the GraphQL client keeps the HTTP client (and its
     * user service) it was built with. The key store is the tests' one (no AndroidKeyStore here).
     */
    @Before
    fun loadServices() {
        if (!servicesLoaded) Services.reset(RuntimeEnvironment.getApplication(), ServiceKey.KEY_STORE to TestKeyStore::class.java.name)
        servicesLoaded = true
    }

    private fun <T> Flowable<T>.error(): Throwable =
        test().awaitDone(10, TimeUnit.SECONDS).errors().single()

    private fun logIn(phone: String) {
        val users = UserDataSource(context)
        assertTrue(users.sendSmsCode(phone).blockingFirst())
        val login = users.login(SmsLoginParam(phone, server.lastSmsCode(phone)), true, null).blockingFirst()
        user.handleLogin(login.id, login.userInfo)
    }

    @Test
    fun outletFieldsReachTheirProperties() {
        val here = GpsCoordinates(22.5330, 114.0560)
        val park = MerchantDataSource(context).nearbyMerchants(here, here).blockingFirst().single { it.id == "o1" }

        assertEquals(MerchantType.PARK, park.scene)
        assertEquals("福田中心停车场", park.name)
        assertEquals("福田区福华三路88号", park.address)
        assertEquals("会展中心旁地下停车场", park.briefIntroduction)
        assertEquals("m1", park.merchantId)
        assertEquals("https://parking.example/outlet/o1", park.url)
        assertEquals("120", park.spaceDes)
        assertEquals(114.0560, park.longitude, 1e-6)
        assertEquals(22.5330, park.latitude, 1e-6)

        val found = SearchDataSource(context).nearbyPoiAndOutlets("停车场", "深圳市", here).blockingFirst()
            .filterIsInstance<MerchantItem>().first { it.id == "o1" }
        assertEquals(114.0560, found.location.longitude, 1e-6)
        assertEquals(22.5330, found.location.latitude, 1e-6)
    }

    @Test
    fun mutationShowsInTheNextQueryOnceTheCacheIsCleared() {
        logIn("13800000002")
        val users = UserDataSource(context)
        val before = users.getUserInfo().blockingFirst().nickName

        assertTrue(users.mutationUpdateUserInfo("新名字", null, null).blockingFirst())
        // getUserInfo may answer from the cache, which still holds the name it read
        assertEquals(before, users.getUserInfo().blockingFirst().nickName)
        ApolloGraphQL.getInstance(context).clearCache()
        assertEquals("新名字", users.getUserInfo().blockingFirst().nickName)
    }

    @Test
    fun refusedTokenBecomesTokenExpiredGraphqlException() {
        user.handleLogout()
        val e = OrdersDataSource(context).loadOrders(OrderGroup.ALL, "").error() as GraphqlException

        assertTrue(e.tokenExpired)
        assertEquals(null, e.displayMsg())
    }

    @Test
    fun serverErrorBecomesGraphqlExceptionWithItsMessage() {
        val e = FeedbackDataSource(context).submitFeedback("", "13800000001").error() as GraphqlException

        assertFalse(e.tokenExpired)
        assertEquals(400, e.httpStatus)
        assertEquals("FEEDBACK_EMPTY", e.httpServerCode)
        assertTrue(e.displayMsg()!!.isNotBlank())
    }

    companion object {
        private val server get() = TestServer.server
        private var servicesLoaded = false
    }
}
