/*
 * Tests home search suggestions against the test server, and city relocation with the bundled
 * cities, through presenters whose views are Recorder proxies. Suggestions come from
 * SearchRepository using a fix in FUTIAN, while SelectCityPresenter reads its position from the
 * TestLocationManager directly.
 */
package com.drasazo.ui

import android.content.Context
import com.drasazo.core.Services
import com.drasazo.domain.search.SuggestionItem
import com.drasazo.ui.location.CitiesRepository
import com.drasazo.ui.location.SelectCityContract
import com.drasazo.ui.location.SelectCityPresenter
import com.drasazo.ui.search.SearchContract
import com.drasazo.ui.search.SearchPresenter
import com.drasazo.ui.search.SearchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home search suggestions against the stand-in server, and the city list from the bundled cities.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndCityPresentersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so relocatingWithoutAFixShowsNoCity's change to
     * last cannot leak into the other tests.
     */
    private val location = TestLocationManager(FUTIAN, SHENZHEN)

    @Before
    fun setUp() {
        Services.reset(RuntimeEnvironment.getApplication())
    }

    private fun searchPresenter(view: Recorder<SearchContract.View>) = SearchPresenter(context).apply {
        searchRepo = SearchRepository(context).apply { locationManager = location }
        attachView(view.view)
    }

    @Test
    fun onlyTheLastTypedTextGetsSuggestions() {
        val view = Recorder(SearchContract.View::class.java)
        val presenter = searchPresenter(view)

        // Typing on before the first answer cancels it: only the last text is answered.
        presenter.loadSuggestions("停")
        // The second text is sent before the first has been answered.
        presenter.loadSuggestions("停车")

        @Suppress("UNCHECKED_CAST")
        val items = view.await("showSuggestions")[0] as List<SuggestionItem>
        assertTrue(items.isNotEmpty())
        // Every item is keyed to the last text, so no answer to the first text was shown.
        assertTrue(items.all { it.keyword == "停车" && it.name.contains("停车") })
        // Waits 500 ms so that a late answer to the first text would have time to be recorded.
        view.settle(500)
        assertEquals(listOf("showSuggestions"), view.names())
    }

    @Test
    fun blankTextClearsWithoutAsking() {
        val view = Recorder(SearchContract.View::class.java)
        // Whitespace-only text counts as blank.
        searchPresenter(view).loadSuggestions("  ")

        view.await("clearSuggestions")
        view.settle(300)
        // Only the clear was recorded, proving no suggestion request was answered.
        assertEquals(listOf("clearSuggestions"), view.names())
    }

    @Test
    fun relocatingWithoutAFixShowsNoCity() {
        val view = Recorder(SelectCityContract.View::class.java)
        // With no fix, requestOnceLocation emits an IllegalStateException instead of a location.
        location.last = null
        SelectCityPresenter().apply {
            locationManager = location
            repository = CitiesRepository(context)
            attachView(view.view)
            relocateGps()
        }

        view.await("showLocating")
        // await resumes after the previous match, so showNoGps must come after showLocating.
        view.await("showNoGps")
    }
}
