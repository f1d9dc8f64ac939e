/*
 * A coupon list view pages Coupon rows and names the status it shows; the presenter loads first
 * pages, refreshes and appends more.
 */
package com.drasazo.ui.coupons

import com.drasazo.base.BasePresenter
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.ui.orders.PagedListView

interface CouponsContract {

    interface View : PagedListView<Coupon> {
        fun getCouponsType(): CouponItemStatus
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadCoupons(refresh: Boolean)
        abstract fun loadMore()
    }
}
