/*
 * The refund list's view is a paged list of RefundItem; its presenter runs first loads or
 * pull-to-refresh, and page appends.
 */
package com.drasazo.ui.aftersale

import com.drasazo.base.BasePresenter
import com.drasazo.domain.orders.RefundItem
import com.drasazo.ui.orders.PagedListView

interface RefundListContract {

    interface View : PagedListView<RefundItem>

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadRefunds(fullLoading: Boolean)
        abstract fun loadMore()
    }
}
