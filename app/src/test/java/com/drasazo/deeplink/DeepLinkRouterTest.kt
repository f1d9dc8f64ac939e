package com.drasazo.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.drasazo.core.IRouter
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.deeplink.dispatcher.ActivityFactory
import com.drasazo.deeplink.dispatcher.DeepLinkRouterFactory
import com.drasazo.deeplink.dispatcher.DefaultFactory
import com.drasazo.deeplink.dispatcher.DefaultHandlerFactory
import com.drasazo.deeplink.dispatcher.Dispatcher
import com.drasazo.deeplink.dispatcher.FallbackHandlerFactory
import com.drasazo.deeplink.dispatcher.ProcessorFactory
import com.drasazo.deeplink.dispatcher.ReceiverFactory
import com.drasazo.deeplink.dispatcher.ValidateDispatcher
import com.drasazo.deeplink.handlers.DeepLinkHandlersFactory
import com.drasazo.deeplink.handlers.DeepLinkModule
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
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    private class Recorder(private val path: String) : Dispatcher {
        val seen = mutableListOf<Uri>()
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
        assertEquals(listOf(uri), news.seen)
        assertEquals(emptyList<Uri>(), home.seen)
        assertEquals("http", DeepLinkHelper.destination(uri))
    }

    /**
     * Opens the link in DeepLinkActivity, its dispatchers built by the Dagger factories as the
     * component builds them; gives the screen it started (null: none) and whether it closed.
     */
    private fun open(link: String): Pair<Intent?, Boolean> {
        val app = RuntimeEnvironment.getApplication()
        Services.reset(app)
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val activity = controller.get()
        val user = Provider { ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser }
        val proxy = DeepLinkRouterFactory.create(Provider { activity },
            Provider { ServiceManager.getService(app, ServiceKey.ROUTER.key) as IRouter })
        val handlers = DeepLinkHandlersFactory.create(DeepLinkModule(), DefaultHandlerFactory.create(),
            FallbackHandlerFactory.create(), ActivityFactory.create(user, proxy), ProcessorFactory.create(user, proxy),
            ReceiverFactory.create(proxy), DefaultFactory.create(proxy))
        DeepLinkInjector.injectDispatcher(activity, DeepLinkRouter(handlers.get()))
        controller.setup()
        return shadowOf(activity).nextStartedActivity to activity.isFinishing
    }

    private fun b64(url: String) = Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)

    @Test
    fun linksAreRoutedByPath() {
        val (news, newsClosed) = open("exampleapp://mobileapp/news/open?destination=${b64("https://news.example/1")}")
        assertEquals(WebViewActivity::class.java.name, news?.component?.className)
        assertEquals("https://news.example/1", (news?.getSerializableExtra("key_param") as WebViewParams).mainUrl)
        assertTrue(newsClosed)

        // A logged-out user is asked to log in first, and the page waits for the answer.
        val (mine, mineClosed) = open("exampleapp://mobileapp/mine/coupons")
        assertEquals(
            (ServiceManager.getService(RuntimeEnvironment.getApplication(), ServiceKey.USER_MANAGER.key) as IUser).loginUi().component,
            mine?.component)
        assertFalse(mineClosed)

        val (unknown, unknownClosed) = open("exampleapp://mobileapp/somewhere/else")
        assertNull(unknown)
        assertTrue(unknownClosed)
    }
}
