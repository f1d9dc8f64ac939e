package com.drasazo.deeplink

import android.net.Uri
import com.drasazo.deeplink.dispatcher.Dispatcher
import com.drasazo.deeplink.dispatcher.ValidateDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
