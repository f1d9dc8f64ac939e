/*
 * Builds the programs presenter through its Dagger factory with a real repository and
 * LocalDataImpl, attaches a Recorder made from the View interface, and checks that
 * checkNewsLoadTime calls refreshNews only when the saved refresh time is old enough. Services are
 * reset and localData is recreated before each test, while repository is built along with the test
 * instance.
 */
package com.drasazo.ui.main.cars

import android.content.Context
import com.drasazo.core.Services
import com.drasazo.data.local.ILocalData
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.ui.Recorder
import com.drasazo.ui.main.cars.news.ProgramsPresenterFactory
import com.drasazo.ui.main.cars.news.NewsRepositoryFactory
import com.drasazo.ui.main.cars.news.ProgramsContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/**
 * The my-car and news presenters, built by their Dagger factories with their real repositories,
 * against the stand-in GraphQL server.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPresentersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val contextProvider = Provider { context }
    private val repository = NewsRepositoryFactory.create(contextProvider)
    private lateinit var localData: ILocalData

    @Before
    fun setUp() {
        Services.reset(RuntimeEnvironment.getApplication())
        localData = LocalDataImpl(context)
    }

    @Test
    fun newsRefreshesAfterSixHours() {
        val view = Recorder(ProgramsContract.View::class.java)
        val presenter = ProgramsPresenterFactory.create(repository, Provider { localData }).get()
        presenter.attachView(view.view)

        // A refresh time one hour in the past must record no refreshNews call; the seven-hours-old
        // time set next must record one.
        localData.saveNewsRefreshTime(System.currentTimeMillis() - 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        assertFalse("refreshNews" in view.names())
        localData.saveNewsRefreshTime(System.currentTimeMillis() - 7 * 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        // Waits for the recorded refreshNews and compares what await returns with false followed
        // by true.
        assertEquals(listOf(false, true), view.await("refreshNews"))
    }
}
