/*
 * Feeds the refund list through a ListPager. The pager reads the attached view, loads each page
 * from the repository at a start position, and keys items by id. repository must be set before any
 * load.
 */
package com.drasazo.ui.aftersale

import android.content.Context
import com.drasazo.ui.aftersale.refund.RefundRepository
import com.drasazo.ui.orders.ListPager

class RefundListPresenter(val context: Context) : RefundListContract.Presenter() {

    lateinit var repository: RefundRepository

    private val pager = ListPager({ view }, { start ->
        repository.loadRefunds(start).map { it.hasMore to it.refunds }
    }, { it.id })

    override fun loadRefunds(fullLoading: Boolean) {
        pager.refresh(fullLoading).addToComposite()
    }

    override fun loadMore() {
        pager.loadMore()?.addToComposite()
    }

    override fun detachView() {
        pager.dispose()
        super.detachView()
    }
}
