/*
 * Robolectric tests that drive the real MainActivity and the React Native page activity. One
 * checks that a tab tap and a page view reach the analytics agent. The other logs in through logIn
 * and calls native modules the way the JS side would. It then checks promise values, started
 * activities and the user service's login state. setUp resets the services before each test.
 */
package com.drasazo

import android.view.ViewGroup
import com.analysys.AnalysysAgent
import com.cmbchina.car.R
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.rnadapter.RNPreLoader
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.webview.WebViewActivity
import com.drasazo.webview.WebViewParams
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.RecordingPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Analytics and the React Native pieces in the running app (jobs A10, A11).
 */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Services.reset(app)

    @Test
    fun tabTapAndPageViewReachTheTracker() { // A10
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Counts the events already recorded, so only those that follow the tap are checked; setup
        // may record its own.
        val seen = AnalysysAgent.getEvents().size

        // The third child of the navigation view is expected to be the profile tab, sending
        // ClickUnload with action viewMine and a page view named after the profile tab title.
        main.findViewById<ViewGroup>(R.id.navigation).getChildAt(2).performClick()
        val events = AnalysysAgent.getEvents().drop(seen)
        assertTrue(events.any {
            it.type == "track" && it.name == "ClickUnload" && it.properties["WidgetNo"] == "main001004" && it.properties["action"] == "viewMine"
        })
        assertTrue(events.any {
            it.type == "pageview" && it.name == app.getString(R.string.main_tab_profile_title) && it.properties["WidgetNo"] == "mine"
        })
    }

    @Test
    fun nativeModulesAnswerTheRnPagesCalls() { // A11
        // The RN host is one per process and keeps the services its modules were made with.
        RNPreLoader::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val user = logIn()
        val page = Robolectric.buildActivity(CmbCarRNActivity::class.java, CmbCarRNActivity.getStarter("GETVIOLATION")).setup().get()
        val js = RNPreLoader.getInstance(app).instanceManager.currentReactContext!!

        val token = RecordingPromise()
        js.invoke("UserManagerModules", "getToken", token)
        assertEquals(user.token, token.value)
        js.invoke("UserManagerModules", "jumpToLogin")
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        js.invoke("WebViewModules", "jumpToScene", Arguments.createMap().apply { putString("type", "PARK"); putString("router", "lots/1") })
        val scene = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, scene.component?.className)
        // The PARK scene's base URL, joined with the router path lots/1, must become the page's
        // mainUrl.
        assertEquals("https://parking.example/lots/1", (scene.getSerializableExtra("key_param") as WebViewParams).mainUrl)

        val located = RecordingPromise()
        js.invoke("LocationService", "getLocation", null, located)
        // Location answers asynchronously, so the main looper runs until the promise resolves.
        eventually("located") { located.isResolved }
        assertEquals("深圳市", (located.value as ReadableMap).getString("city"))

        // Expiring the current token must log the user out and start the login screen, which shows
        // up on the application's shadow, not the page's.
        js.invoke("UserManagerModules", "notifyTokenExpired", user.token)
        assertFalse((ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser).isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        js.invoke("UIModules", "popView")
        // popView must finish the RN page.
        assertTrue(page.isFinishing)

        // a page started without a router opens with no RN view instead of crashing
        assertNull(Robolectric.buildActivity(CmbCarRNActivity::class.java, CmbCarRNActivity.getStarter(null)).setup().get().rootView)
    }
}
