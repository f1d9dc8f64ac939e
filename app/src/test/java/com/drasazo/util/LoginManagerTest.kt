/*
 * Tests the user manager service against the event bus. The test subscribes itself through
 * BaseEvent, so its two @Subscribe methods collect login and logout events in the order they are
 * posted. Services.reset runs before the manager is fetched, giving each test a new manager, and
 * tearDown unregisters the test and stops the manager. A posted TokenInvalidEvent logs the user
 * out only when its token matches the current one.
 */
package com.drasazo.util

import com.drasazo.base.LoginEvent
import com.drasazo.base.LogoutEvent
import com.drasazo.base.TokenInvalidEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.post
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.user.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<BaseEvent>()
    private val user = UserInfo("u1", "13800000000", "Nick", null, null, "MALE", null)
    private lateinit var loginManager: IUser

    @Subscribe
    fun onLogin(event: LoginEvent) {
        events += event
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        events += event
    }

    @Before
    fun setUp() {
        Services.reset(app)
        loginManager = ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser
        // Registered after the reset and the fetch, before any test posts.
        BaseEvent.register(this)
    }

    @After
    fun tearDown() {
        BaseEvent.unregister(this)
        loginManager.onStop()
    }

    @Test
    fun loginIsKeptAndLogoutClearsIt() {
        loginManager.handleLogin("t1", user)

        assertTrue(loginManager.isLogin())
        assertEquals("t1", loginManager.token)
        assertEquals(user, loginManager.user)
        // single fails unless exactly one event arrived, so login posts one LoginEvent and no
        // logout.
        assertTrue(events.single() is LoginEvent)

        loginManager.handleLogout()

        assertFalse(loginManager.isLogin())
        assertNull(loginManager.user)
        assertTrue(events.last() is LogoutEvent)
    }

    @Test
    fun invalidTokenLogsOutAndOpensLogin() {
        loginManager.handleLogin("t1", user)

        // "other" differs from "t1", so the user stays logged in.
        TokenInvalidEvent("other").post()
        assertTrue(loginManager.isLogin())

        TokenInvalidEvent("t1").post()
        assertFalse(loginManager.isLogin())
        // The login screen is started from the application, so nextStartedActivity reads it from
        // the app shadow.
        assertEquals("com.drasazo.ui.login.LoginActivity",
            shadowOf(app).nextStartedActivity.component?.className)
    }
}
