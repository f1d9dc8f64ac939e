/*
 * Pages one coupon list through ListPager, asking the repository for the view's coupon status on
 * each load and keying items by id. repository must be assigned first.
 */
package com.drasazo.ui.coupons

import android.content.Context
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.ui.orders.ListPager

class CouponPresenter(val context: Context) : CouponsContract.Presenter() {

    lateinit var repository: CouponsRepository

    /**
     * The status is read on every page load, so it follows the view; with no view attached it
     * falls back to USABLE.
     */
    private val pager = ListPager({ view }, { start ->
        repository.loadCoupons(view?.getCouponsType() ?: CouponItemStatus.USABLE, start)
                .map { it.hasMore to it.coupons }
    }, { it.id })

    /**
     * [refresh] true is the first load (full-screen loading), false the pull-to-refresh.
     */
    override fun loadCoupons(refresh: Boolean) {
        pager.refresh(refresh).addToComposite()
    }

    override fun loadMore() {
        pager.loadMore()?.addToComposite()
    }

    override fun detachView() {
        pager.dispose()
        super.detachView()
    }
}
