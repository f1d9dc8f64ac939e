package com.drasazo.domain

import android.content.Context
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.domain.about.FeedbackDataSource
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.orders.OrderGroup
import com.drasazo.domain.orders.OrdersDataSource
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
     * user service) it was built with. The key store runs on the stand-in AndroidKeyStore.
     */
    @Before
    fun loadServices() {
        if (!servicesLoaded) Services.reset(RuntimeEnvironment.getApplication())
        servicesLoaded = true
    }

    private fun <T> Flowable<T>.error(): Throwable =
        test().awaitDone(10, TimeUnit.SECONDS).errors().single()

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
        private var servicesLoaded = false
    }
}
