/*
 * Drives the app's first screens end to end through RunningApp: each test starts activities, reads
 * the intents they ask the system to start, and checks the target class, the web address in their
 * WebViewParams, or the fragments on screen. Services are rebuilt before each test and again after
 * it, so none carries over into the next test's application. The name prefixes (a1 to a7) set the
 * run order through NAME_ASCENDING. What the server remembers, such as which device already saw
 * its prompt, lasts across these tests, while the app's services do not.
 */
package com.drasazo

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.cmbchina.car.R
import com.drasazo.RunningApp.app
import com.drasazo.RunningApp.launch
import com.drasazo.RunningApp.nextIntent
import com.drasazo.RunningApp.start
import com.drasazo.common.AdModel
import com.drasazo.common.RouterManager
import com.drasazo.core.ILocalStore
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.ui.main.MainActivityPresenter
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment
import com.drasazo.ui.main.cars.MyCarFragment
import com.drasazo.ui.main.home.HomeFragment
import com.drasazo.ui.main.home.view.CmbNavigationBar
import com.drasazo.ui.main.injection.NotificationPermissionFragment
import com.drasazo.ui.main.profile.ProfileFragment
import com.drasazo.ui.splash.AdActivity
import com.drasazo.ui.splash.SplashActivity
import com.drasazo.ui.splash.SplashPresenter
import com.drasazo.webview.WebViewActivity
import com.drasazo.webview.WebViewParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs A1-A7 through the running app against the stand-in server. They run in order, as one
 * device's session: the server shows its activity prompt once per device, so A5 comes before A4.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartJobsTest {

    /**
     * Empties the ServiceManager registry and builds new services, a new GraphQL client, Glide
     * instance and app component for this test's application; the image server starts on the first
     * call only.
     */
    @Before
    fun reset() = RunningApp.reset()

    /**
     * Without this, services started here would be stopped only by the next test's reset, after
     * Robolectric has replaced this application.
     */
    @After
    fun stop() = RunningApp.stop()

    /**
     * A getter, so each use targets the application of the test that is running.
     */
    private val mainIntent get() = Intent(app, MainActivity::class.java)

    /**
     * Throws on an intent with no component, such as a settings action, which is why a7 reads the
     * action instead.
     */
    private fun component(intent: Intent) = intent.component!!.className

    /**
     * A missing or differently typed key_param extra makes the cast throw and fails the test.
     */
    private fun webUrl(intent: Intent) = (intent.getSerializableExtra("key_param") as WebViewParams).mainUrl

    @Test
    fun a1_applicationInstallsServicesAndInjectsScreens() {
        assertTrue(app is MainApplication)
        // The router is whatever class the manifest's meta-data names for ROUTER, created and kept
        // by ServiceManager.
        assertTrue(ServiceManager.getService(app, ServiceKey.ROUTER.key) is RouterManager)
        // The launcher intent must resolve to SplashActivity, or the cast fails.
        val splash = launch().get() as SplashActivity
        assertTrue(splash.presenter is SplashPresenter)
        assertTrue(splash.routerManager is RouterManager)
        // The splash's ad request ends before the test does (its image load would outlive the test).
        nextIntent()
    }

    @Test
    fun a2_splashOpensWelcomeOnFirstRunThenTheAd() {
        launch()
        // A Boolean sort key puts false before true, so the WebViewActivity intent (key false)
        // always comes first and lands in welcome, whatever order the splash started the two.
        val (welcome, main) = listOf(nextIntent(), nextIntent()).sortedBy { component(it) != WebViewActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, component(main))
        assertEquals(BuildConfig.WELCOME_URL, webUrl(welcome))

        // A second launch in the same test is no longer a first run, so only one intent, to
        // AdActivity, is expected.
        launch()
        val ad = nextIntent()
        assertEquals(AdActivity::class.java.name, component(ad))
        // The ad model passed in key_ad_image_model must have jump set.
        assertTrue((ad.getSerializableExtra("key_ad_image_model") as AdModel).jump)
    }

    @Test
    fun a3_adScreenOpensItsLinkAndSkipsToMain() {
        (ServiceManager.getService(app, ServiceKey.LOCAL_STORE.key) as ILocalStore).putBoolean(LocalDataImpl.KEY_WELCOME, false)
        // With KEY_WELCOME stored as false the splash skips the welcome page, so the only intent
        // is the ad, which start() then runs as a real activity.
        launch()
        val ad = start(nextIntent()).get()
        // Tapping the ad image opens its link in WebViewActivity, leaving the ad screen open.
        ad.findViewById<View>(R.id.img_ad).performClick()
        assertEquals(WebViewActivity::class.java.name, component(nextIntent()))
        // Skipping goes on to MainActivity, and the ad screen finishes itself.
        ad.findViewById<View>(R.id.skip_container).performClick()
        assertEquals(MainActivity::class.java.name, component(nextIntent()))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun a5_activityPromptOpensItsPageAndCloses() {
        // Started directly, without the splash, so only the main screen's own requests run.
        val main = start(mainIntent).get() as MainActivity
        eventually("the activity prompt") { main.supportFragmentManager.fragments.any { it is SingleImageFragment } }
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<SingleImageFragment>().single()
        prompt.view!!.findViewById<View>(R.id.image).performClick()
        // The address comes from the prompt the server returned for this device.
        assertEquals("https://portal.example/redpacket", webUrl(nextIntent()))
        eventually("the prompt to close") { !prompt.isAdded }
    }

    @Test
    fun a4_mainScreenSwitchesTabsByTapAndIntent() {
        // The controller is kept so that a new intent can be delivered to the same activity later.
        val controller = start(mainIntent)
        val main = controller.get() as MainActivity
        val fragments = main.supportFragmentManager
        assertTrue(main.presenter is MainActivityPresenter)
        // Tabs are fragments tagged with their index as a string: "0" home, "1" my car, "2"
        // profile.
        assertTrue(fragments.findFragmentByTag("0") is HomeFragment)
        main.findViewById<CmbNavigationBar>(R.id.navigation).getChildAt(1).performClick()
        eventually("the my-car tab") { fragments.findFragmentByTag("1") is MyCarFragment }
        // Switching tabs hides the previous fragment rather than removing it, so it can still be
        // found by its tag.
        assertTrue(fragments.findFragmentByTag("0")!!.isHidden)

        // A copy of the intent with tab=2 goes to the running activity as a new intent, not as a
        // new activity.
        controller.newIntent(Intent(mainIntent).putExtra("tab", 2))
        eventually("the profile tab") { fragments.findFragmentByTag("2") is ProfileFragment }
        assertTrue(fragments.findFragmentByTag("1")!!.isHidden)
    }

    @Test
    fun a6_addCarBannerAsksALoggedOutUserToLogInAndCloses() {
        (ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser).handleLogout()
        // Started after logout, so the banner treats the user as logged out.
        val main = start(mainIntent).get()
        // The banner is the parent of the add_car view; clicks and visibility are checked on the
        // parent.
        val banner = main.findViewById<View>(R.id.add_car).parent as View
        eventually("the banner") { banner.visibility == View.VISIBLE }
        banner.performClick()
        assertEquals(LoginActivity::class.java.name, component(nextIntent()))
        banner.findViewById<View>(R.id.close).performClick()
        // Closing takes effect at once, so this is checked without waiting.
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun a7_notificationPromptShowsByItsRulesAndOpensSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Disabled notifications are the condition under which the prompt can appear.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // It shows when the server has no activity prompt for the device, which it shows once.
        var main = start(mainIntent).get() as MainActivity
        RunningApp.settle()
        // The activity prompt goes first when the server still has one; a second start finds none
        // and leaves room for the notification prompt.
        if (main.supportFragmentManager.fragments.any { it is SingleImageFragment }) main = start(mainIntent).get() as MainActivity
        eventually("the notification prompt") { main.supportFragmentManager.fragments.any { it is NotificationPermissionFragment } }
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<NotificationPermissionFragment>().single()
        prompt.binding.settingsButton.performClick()
        // The settings intent names an action rather than a component, so its action is compared.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextIntent().action)
        eventually("the prompt to close") { !prompt.isAdded }

        // Shown at most once in seven days.
        val again = start(mainIntent).get() as MainActivity
        // The absence of the prompt cannot be waited for, so the screen is settled first to let a
        // prompt appear if it were going to.
        RunningApp.settle()
        assertTrue(again.supportFragmentManager.fragments.none { it is NotificationPermissionFragment })
    }
}
