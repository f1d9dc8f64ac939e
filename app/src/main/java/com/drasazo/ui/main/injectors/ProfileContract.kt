/*
 * The presenter offers only loadProfile; the view's methods are how user info, order counts,
 * coupon and message counts and the service link reach the screen.
 */
package com.drasazo.ui.main.injectors

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.user.UserInfo
import com.drasazo.ui.orders.OrderListType

/**
 * The profile tab.
 */
interface ProfileContract {

    interface View : BaseMvpView {
        fun showUserInfo(user: UserInfo)
        fun showLoginBefore()
        fun updateOrdersSummary(summary: Map<OrderListType, String>)
        fun showCouponCount(count: Int)
        fun showMessageCount(count: String)
        fun showNoMessage()
        fun showCustomService(url: String)
        fun hideCustomService()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadProfile()
    }
}
