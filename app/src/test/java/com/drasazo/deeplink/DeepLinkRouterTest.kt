/*
 * Tests deep link routing in two ways. First, a DeepLinkRouter is built over a ValidateDispatcher
 * and recording dispatchers, and the tests check which dispatcher receives a link. Then real links
 * are opened through DeepLinkActivity, as the system would, and the tests check the screen each
 * link starts and whether the activity closes. The login state decides where a path that needs a
 * user goes.
 */
package com.drasazo.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.drasazo.core.Services
import com.drasazo.deeplink.dispatcher.Dispatcher
import com.drasazo.deeplink.dispatcher.ValidateDispatcher
import com.drasazo.logIn
import com.drasazo.ui.login.LoginActivity
import com.drasazo.ui.main.MainActivity
import com.drasazo.webview.WebViewActivity
import com.drasazo.webview.WebViewParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Claims only links whose path equals its own and records every link it is given.
     */
    private class Recorder(private val path: String) : Dispatcher {
        val seen = mutableListOf<Uri>()
        // Uri.path excludes the query, so "/news/open?destination=..." still matches "/news/open".
        override fun capable(uri: Uri) = uri.path == path
        override fun dispatch(uri: Uri): Boolean {
            seen += uri
            return true
        }
    }

    @Test
    fun linkWithoutPathStopsAtValidation() {
        val home = Recorder("/home/open")
        val router = DeepLinkRouter(listOf(ValidateDispatcher(), home))

        // A link with no path is rejected by validation: dispatch returns false and no later
        // dispatcher is reached.
        assertFalse(router.dispatch(Uri.parse("exampleapp://mobileapp")))
        assertEquals(emptyList<Uri>(), home.seen)
    }

    @Test
    fun firstCapableDispatcherTakesTheLink() {
        val home = Recorder("/home/open")
        val news = Recorder("/news/open")
        val router = DeepLinkRouter(listOf(ValidateDispatcher(), home, news))
        val uri = Uri.parse("exampleapp://mobileapp/news/open?destination=aHR0cA==")

        assertEquals(true, router.dispatch(uri))
        // home comes first in the list but its path does not match, so only news records the link.
        assertEquals(listOf(uri), news.seen)
        assertEquals(emptyList<Uri>(), home.seen)
        // The destination helper reads the destination query value and decodes it from Base64.
        assertEquals("http", DeepLinkHelper.destination(uri))
    }

    /**
     * Opens the link as the system does (the manifest's filter picks DeepLinkActivity, the app injects its
     * dispatchers); gives the screen it started (null: none) and whether it closed.
     */
    private fun open(link: String): Pair<Intent?, Boolean> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest's intent filter must resolve this link to DeepLinkActivity.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // nextStartedActivity is null when the activity started nothing.
        return shadowOf(activity).nextStartedActivity to activity.isFinishing
    }

    /**
     * NO_WRAP keeps Base64 from adding a line break, which would break the query value.
     */
    private fun b64(url: String) = Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)

    @Test
    fun linksAreRoutedByPath() {
        // Services are rebuilt so that the link handling starts logged out.
        Services.reset(app)
        val (news, newsClosed) = open("exampleapp://mobileapp/news/open?destination=${b64("https://news.example/1")}")
        assertEquals(WebViewActivity::class.java.name, news?.component?.className)
        assertEquals("https://news.example/1", (news?.getSerializableExtra("key_param") as WebViewParams).mainUrl)
        assertTrue(newsClosed)

        // A logged-out user is asked to log in first, and the page waits for the answer.
        val (mine, mineClosed) = open("exampleapp://mobileapp/mine/coupons")
        assertEquals(LoginActivity::class.java.name, mine?.component?.className)
        assertFalse(mineClosed)

        val (unknown, unknownClosed) = open("exampleapp://mobileapp/somewhere/else")
        // A path no dispatcher claims starts nothing, and the activity still closes.
        assertNull(unknown)
        assertTrue(unknownClosed)

        // Logs in through a helper, so the next path does not stop at login.
        logIn()
        val (fetch, fetchClosed) = open("exampleapp://mobileapp/activity/fetch")
        assertEquals(MainActivity::class.java.name, fetch?.component?.className)
        assertTrue(fetchClosed)
    }
}
