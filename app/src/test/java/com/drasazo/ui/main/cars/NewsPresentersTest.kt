package com.drasazo.ui.main.cars

import android.content.Context
import android.os.Looper
import com.drasazo.base.BaseActivity
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.data.local.ILocalData
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.logIn
import com.drasazo.ui.main.cars.news.CarNewsPresenterFactory
import com.drasazo.ui.main.cars.news.NewsRepositoryFactory
import com.drasazo.ui.main.cars.news.ProgramsContract
import com.drasazo.ui.main.cars.news.comment.CommentReportContract
import com.drasazo.ui.main.cars.news.comment.CommentReportPresenterFactory
import com.drasazo.ui.main.cars.news.comment.NewsCommentContract
import com.drasazo.ui.main.cars.news.comment.NewsCommentPresenter
import com.drasazo.ui.main.cars.news.comment.NewsInputContract
import com.drasazo.ui.main.cars.news.comment.NewsInputPresenterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        Services.reset(RuntimeEnvironment.getApplication())
        user = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
        localData = LocalDataImpl(context)
    }

    @Test
    fun newsRefreshesAfterSixHours() {
        val view = Recorder(ProgramsContract.View::class.java)
        val presenter = CarNewsPresenterFactory.create(repository, Provider { localData }).get()
        presenter.attachView(view.view)

        localData.saveNewsRefreshTime(System.currentTimeMillis() - 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        assertFalse("refreshNews" in view.names())
        localData.saveNewsRefreshTime(System.currentTimeMillis() - 7 * 60 * 60 * 1000)
        presenter.checkNewsLoadTime()
        assertEquals(listOf(false, true), view.await("refreshNews"))
    }

    @Test
    fun refusedCommentsDeletesAndReportsReachTheScreens() {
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
        comments.deleteComment("cm1", 1)
        assertEquals(listOf("只能删除自己的评论"), list.await("deleteError"))

        val report = Recorder(CommentReportContract.View::class.java)
        val reportPresenter = CommentReportPresenterFactory.create(contextProvider, repository).get()
        reportPresenter.attachView(report.view)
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
}
