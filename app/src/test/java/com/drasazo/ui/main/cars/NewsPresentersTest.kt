package com.drasazo.ui.main.cars

import android.content.Context
import android.os.Looper
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.data.local.ILocalData
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.domain.news.NewsItem
import com.drasazo.domain.news.NewsReportList
import com.drasazo.domain.news.Program
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import com.drasazo.stubserver.Store
import com.drasazo.stubserver.StubServer
import com.drasazo.stubserver.TestServer
import com.drasazo.ui.main.cars.factory.MyCarHeaderContract
import com.drasazo.ui.main.cars.factory.MyCarHeaderModelFactory
import com.drasazo.ui.main.cars.factory.MyCarHeaderPresenterFactory
import com.drasazo.ui.main.cars.news.CarNewsPresenterFactory
import com.drasazo.ui.main.cars.news.NewsListContract
import com.drasazo.ui.main.cars.news.NewsPresenterFactory
import com.drasazo.ui.main.cars.news.NewsRepositoryFactory
import com.drasazo.ui.main.cars.news.NewsToolsContract
import com.drasazo.ui.main.cars.news.NewsToolsPresenterFactory
import com.drasazo.ui.main.cars.news.ProgramsContract
import com.drasazo.ui.main.cars.news.comment.CommentReportContract
import com.drasazo.ui.main.cars.news.comment.CommentReportPresenterFactory
import com.drasazo.ui.main.cars.news.comment.NewsCommentContract
import com.drasazo.ui.main.cars.news.comment.NewsCommentPresenter
import com.drasazo.ui.main.cars.news.comment.NewsInputContract
import com.drasazo.ui.main.cars.news.comment.NewsInputPresenterFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.Proxy
import java.util.Collections
import javax.inject.Provider

/**
 * The my-car and news presenters, built by their Dagger factories with their real repositories,
 * against the stand-in GraphQL server.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPresentersTest {
    class HostActivity : BaseActivity()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val contextProvider = Provider { context }
    private val repository = NewsRepositoryFactory.create(contextProvider)
    private lateinit var user: IUser
    private lateinit var localData: ILocalData

    @Before
    fun setUp() {
        Services.reset(RuntimeEnvironment.getApplication(), server = server)
        user = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
        localData = LocalDataImpl(context)
    }

    private fun logIn(phone: String) {
        val users = UserDataSource(context)
        assertTrue(users.sendSmsCode(phone).blockingFirst())
        val login = users.login(SmsLoginParam(phone, server.lastSmsCode(phone)), true, null).blockingFirst()
        user.handleLogin(login.id, login.userInfo)
    }

    @Test
    fun headerShowsTheFirstVehicleAndTheWeatherOfTheCity() {
        user.handleLogout()
        val city = LocationModel(114.0579, 22.5431, cityName = "深圳市")
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocationManager::class.java)) { _, method, _ ->
            if (method.name == "getCurrentCity") city else null
        } as ILocationManager
        val view = Recorder(MyCarHeaderContract.View::class.java)
        val presenter = MyCarHeaderPresenterFactory.create(contextProvider, Provider { Gson() },
            MyCarHeaderModelFactory.create(contextProvider), Provider { location }, Provider { user }).get()
        presenter.attachView(view.view)

        presenter.loadVehicles()
        view.await("showAddVehicle")
        logIn("13800000001")
        presenter.loadVehicles()
        assertEquals(listOf("粤B12345"), view.await("showVehicleInfo"))
        presenter.loadWeather()
        assertEquals(listOf("28", "较适宜"), view.await("showWeather").drop(1))
        presenter.detachView()
    }

    @Test
    fun presetChannelsComeFirstAndNewsRefreshesAfterSixHours() {
        val view = Recorder(ProgramsContract.View::class.java)
        val presenter = CarNewsPresenterFactory.create(repository, Provider { localData }).get()
        presenter.attachView(view.view)

        presenter.initPrograms()
        val programs = view.await("setupPrograms")[0] as List<*>
        assertEquals(listOf("RECOMMEND_PROGRAM", "NEWEST_PROGRAM", "p1", "p2", "p3"), programs.map { (it as Program).id })

        localData.saveNewsRefreshTime(System.currentTimeMillis() - 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        assertFalse("refreshNews" in view.names())
        localData.saveNewsRefreshTime(System.currentTimeMillis() - 7 * 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        assertEquals(listOf(false, true), view.await("refreshNews"))
    }

    @Test
    fun newsPagesFollowTheLastItemUntilAPageIsShort() {
        val view = Recorder(NewsListContract.View::class.java)
        val presenter = NewsPresenterFactory.create(contextProvider, repository, Provider { localData }).get()
        presenter.attachView(view.view)
        presenter.setProgram("p2", "NORMAL_PROGRAM")

        presenter.initNewsList()
        val first = view.await("showData")[0] as List<*>
        assertEquals(20, first.size)
        assertEquals("n4", (first[0] as NewsItem).id)
        assertTrue("showLoadComplete" in view.names())
        assertTrue(localData.getNewsRefreshTime() > 0)

        presenter.loadNextPage()
        val next = view.await("appendData")[0] as List<*>
        assertEquals(listOf("x4", "x3", "x2", "x1"), next.map { (it as NewsItem).id })
        assertEquals(listOf("showLoadingMore", "showNoMoreToLoad", "appendData"), view.names().takeLast(3))
    }

    @Test
    fun likeAsksForLoginFirstThenLikesAndUnlikes() {
        user.handleLogout()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val view = Recorder(NewsToolsContract.View::class.java)
        val presenter = NewsToolsPresenterFactory.create(contextProvider, Provider { user }, repository).get()
        presenter.attachView(view.view)

        presenter.likeClick(activity, 12, false)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(user.loginUi().component, login.intent.component)
        assertFalse("setLikeCountStatus" in view.names())

        logIn("13800000001")
        shadowOf(activity).receiveResult(login.intent, android.app.Activity.RESULT_OK, null)
        assertEquals(listOf(true, 12, false), view.await("loginResult"))
        presenter.queryInfoInformationForLoginResult(activity, "n1", 12, false)
        assertEquals(listOf(true, 13), view.await("setLikeCountStatus"))

        presenter.queryInfoInformation("n1")
        assertEquals(listOf(true, 13), view.await("clickLikeCountStatus"))
        assertEquals(listOf(2), view.await("setCommentCount"))
        presenter.likeClick(activity, 13, true)
        assertEquals(listOf(false, 12), view.await("setLikeCountStatus"))
    }

    @Test
    fun commentsArePostedDeletedAndReportedAsTheServerAllows() {
        logIn("13800000001")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        val input = Recorder(NewsInputContract.View::class.java)
        val inputPresenter = NewsInputPresenterFactory.create(contextProvider, repository, Provider { user }).get()
        inputPresenter.attachView(input.view)
        inputPresenter.sendComment(activity, "n2", "spam")
        assertEquals(listOf(context.getString(com.drasazo.domain.R.string.comment_sensitive)), input.await("showErrorMessage"))
        // a refused post leaves the screen able to send again
        inputPresenter.sendComment(activity, "n2", "有用")
        input.await("sendSuccess")

        val list = Recorder(NewsCommentContract.View::class.java)
        val comments = NewsCommentPresenter(context)
        comments.attachView(list.view)
        comments.setInfo("n1")
        comments.loadNextPage()
        val shown = list.await("appendData")[0] as List<*>
        assertEquals(listOf("cm2", "cm1"), shown.map { (it as NewsCommentItem).id })
        assertTrue("showNoMoreToLoad" in list.names())
        comments.deleteComment("cm1", 1)
        assertEquals(listOf("只能删除自己的评论"), list.await("deleteError"))
        comments.setInfo("n2")
        comments.loadNextPage()
        val own = list.await("appendData")[0] as List<*>
        comments.deleteComment((own.single() as NewsCommentItem).id, 0)
        assertEquals(listOf(0), list.await("deleteSuccess"))

        val report = Recorder(CommentReportContract.View::class.java)
        val reportPresenter = CommentReportPresenterFactory.create(contextProvider, repository).get()
        reportPresenter.attachView(report.view)
        reportPresenter.queryReason()
        val reasons = report.await("showReason")[0] as List<*>
        assertEquals(context.getString(R.string.other_reason), (reasons.last() as NewsReportList).reason)
        reportPresenter.submit("cm1", "垃圾广告", "")
        report.await("submitSuccess")
        reportPresenter.submit("cm9", "其他", "no such comment")
        assertEquals(listOf("评论不存在"), report.await("submitError"))
    }

    /**
     * A view that records its calls; [await] runs the main looper until the next call of a name.
     */
    class Recorder<T>(type: Class<T>) {
        private val calls = Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())
        private var seen = 0

        @Suppress("UNCHECKED_CAST")
        val view = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> {
                    calls += method.name to (args?.toList() ?: emptyList())
                    null
                }
            }
        } as T

        fun names() = synchronized(calls) { calls.map { it.first } }

        fun await(name: String): List<Any?> {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                synchronized(calls) {
                    val index = (seen until calls.size).firstOrNull { calls[it].first == name }
                    if (index != null) {
                        seen = index + 1
                        return calls[index].second
                    }
                }
                Thread.sleep(10)
            }
            fail("no $name after ${names()}")
            throw AssertionError()
        }
    }

    companion object {
        private lateinit var server: StubServer

        /** The client is made once per process; it is dropped so it reads this server's address. */
        private fun dropClient() {
            ApolloGraphQL::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * The stand-in's data with 22 more items in program p2, so its list fills more than one
         * page of 20.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val seed = JsonParser().parse(InputStreamReader(StubServer::class.java.getResourceAsStream("/seed.json"), Charsets.UTF_8)).asJsonObject
            for (i in 1..22) {
                seed.getAsJsonArray("news").add(JsonObject().apply {
                    addProperty("id", "x$i")
                    addProperty("programId", "p2")
                    addProperty("title", "item $i")
                    addProperty("publishTime", "2024-05-%02d 08:00:00".format(i))
                })
            }
            val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
            server = StubServer.start(0, Store.fromFile(file.toPath()))
            System.setProperty(ApolloGraphQL.SERVER_URL_PROPERTY, server.url())
            dropClient()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            dropClient()
            System.setProperty(ApolloGraphQL.SERVER_URL_PROPERTY, TestServer.server.url())
        }
    }
}
