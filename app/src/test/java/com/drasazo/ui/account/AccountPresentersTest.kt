/*
 * Tests the login, nickname and order-list presenters with their real repositories against the
 * test server. Account resets services before each test, logs users in and gives access to the
 * server's rows. Each view is a Recorder, and await consumes calls in order, so successive awaits
 * of the same name read successive calls.
 */
package com.drasazo.ui.account

import android.content.Context
import com.drasazo.data.local.LocalDataImpl
import com.drasazo.domain.orders.Order
import com.drasazo.stubserver.addRows
import com.drasazo.ui.Recorder
import com.drasazo.ui.login.LoginContract
import com.drasazo.ui.login.LoginPresenter
import com.drasazo.ui.login.LoginRepository
import com.drasazo.ui.orders.OrderListType
import com.drasazo.ui.orders.OrderService
import com.drasazo.ui.orders.OrdersContract
import com.drasazo.ui.orders.OrdersRepository
import com.drasazo.ui.personinfo.PersonInfoRepository
import com.drasazo.ui.personinfo.SettingNickNameContract
import com.drasazo.ui.personinfo.SettingNickNamePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account presenters with their real repositories against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPresentersTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun services() = Account.resetServices()

    @Test
    fun loginRefusesAnEmptyOrMalformedPhoneOrCode() {
        val recorder = Recorder(LoginContract.View::class.java)
        val presenter = LoginPresenter(context).apply {
            repository = LoginRepository(context).apply { userManager = Account.user }
            attachView(recorder.view)
        }
        val phone = "13912340001"

        presenter.sendSmsCode("")
        assertEquals(listOf("请输入手机号"), recorder.await("showError"))
        // Ten digits, one short of a phone number, gives the 11-digit message.
        presenter.sendSmsCode("2391234000")
        assertEquals(listOf("请输入11位手机号"), recorder.await("showError"))
        presenter.sendSmsCode(phone)
        // A valid phone is needed before the code checks below can be reached.
        recorder.await("onSmsCodeSent")
        presenter.login(phone, "", true)
        assertEquals(listOf("请输入短信验证码"), recorder.await("showError"))
        // Six characters including a letter still gets the 6-digit message.
        presenter.login(phone, "12a456", true)
        assertEquals(listOf("请输入6位短信验证码"), recorder.await("showError"))
        // No refused attempt logged the user in.
        assertFalse(Account.user.isLogin())
    }

    @Test
    fun nicknameMustBeFilledShortAndPlain() {
        Account.logIn("13912340003")
        val recorder = Recorder(SettingNickNameContract.View::class.java)
        val presenter = SettingNickNamePresenter(context).apply {
            repository = PersonInfoRepository(context)
            localData = LocalDataImpl(context)
            userManager = Account.user
            attachView(recorder.view)
        }

        presenter.checkNickName(" ")
        assertEquals(listOf("昵称不能为空"), recorder.await("showNickNameTip"))
        // 21 characters, one over the 20-character limit.
        presenter.checkNickName("a".repeat(21))
        assertEquals(listOf("昵称最多20个字符"), recorder.await("showNickNameTip"))
        // The hash sign counts as a special character.
        presenter.checkNickName("car#1")
        assertEquals(listOf("昵称不能包含特殊字符"), recorder.await("showNickNameTip"))
    }

    @Test
    fun ordersPageByCursorAndTheTabsCountByGroup() {
        val me = Account.logIn("13912340004")
        Account.server.addRows("orders", (1..25).map {
            // Orders 23 to 25 are CREATED and 1 to 22 are UNPAID, so the tabs should count 3 and
            // 22.
            val reserved = it > 22
            mapOf("id" to "paging$it", "userId" to me.id, "orderNo" to "PG$it", "status" to if (reserved) "CREATED" else "UNPAID",
                    "orderItemType" to "RESERVATION", "scene" to "RESERPARK", "outletId" to "o2", "title" to "预约停车",
                    "subTitle" to "", "amount" to 5.0, "unit" to "CNY", "date" to "2024-04-%02d 09:00:00".format(it))
        })
        // The page and the tab counts arrive in either order, so each is read from its own view.
        val (recorder, presenter) = ordersPresenter()
        // A second presenter is used only for its tab counts, since the page and the counts can
        // arrive in either order.
        val (counts, _) = ordersPresenter()

        @Suppress("UNCHECKED_CAST")
        val summary = counts.await("updateSummary")[0] as Map<OrderListType, String>
        // Counts arrive as strings; there are no unused orders, so that tab reads 0.
        assertEquals("22", summary[OrderListType.UNPAID])
        assertEquals("3", summary[OrderListType.RESERVED])
        assertEquals("0", summary[OrderListType.UNUSED])

        @Suppress("UNCHECKED_CAST")
        val first = recorder.await("showData")[0] as List<Order>
        // Dates rise with the number, so newest-first gives paging25 down to paging6: a first page
        // of 20.
        assertEquals((25 downTo 6).map { "paging$it" }, first.map { it.id })
        recorder.await("showLoadComplete")

        // The next page holds the remaining five, and showNoMoreToLoad follows.
        presenter.loadMore()
        @Suppress("UNCHECKED_CAST")
        val next = recorder.await("appendData")[0] as List<Order>
        assertEquals((5 downTo 1).map { "paging$it" }, next.map { it.id })
        recorder.await("showNoMoreToLoad")
    }

    /**
     * Builds a presenter that starts loading as a refresh, so its first page arrives through
     * showData, while loadMore pages arrive through appendData.
     */
    private fun ordersPresenter(): Pair<Recorder<OrdersContract.View>, OrderService> {
        val recorder = Recorder(OrdersContract.View::class.java)
        val presenter = OrderService(context).apply {
            repository = OrdersRepository(context)
            attachView(recorder.view)
            setRefresh(true)
            loadOrders()
        }
        return recorder to presenter
    }
}
