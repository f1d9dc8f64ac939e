package com.drasazo.ui.orders

import com.drasazo.base.BaseMvpView
import com.drasazo.common.handler
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * The list screens (orders, refunds, coupons) show their pages through these calls.
 */
interface PagedListView<T> : BaseMvpView {
    fun showEmpty()
    fun showNetworkError()
    fun showData(items: List<T>)
    fun appendData(items: List<T>)
    fun showLoading()
    fun hideLoading()
    fun showRefreshing()
    fun hideRefreshing()
    fun showLoadingMore()
    fun hideLoadingMore()
    fun showNoMoreToLoad()
    fun showLoadComplete()
    fun showRefreshError(message: String?)
    fun showLoadError(message: String?)
}

/**
 * Loads a list from its first page, then page by page from the cursor of the last item shown.
 * A new first load drops any page still loading; a next page waits until the first one is shown.
 */
class ListPager<T>(
        private val view: () -> PagedListView<T>?,
        private val loadPage: (start: String) -> Flowable<Pair<Boolean, List<T>>>,
        private val cursorOf: (T) -> String
) {
    private var refreshTask: Disposable? = null
    private var nextPageTask: Disposable? = null
    private var pageEnd = ""

    /**
     * [fullLoading] shows the full-screen loading and, on failure, the network error page; otherwise
     * the pull-to-refresh indicator runs and a failure keeps the list shown.
     */
    fun refresh(fullLoading: Boolean): Disposable {
        dispose()
        if (fullLoading) view()?.showLoading() else view()?.showRefreshing()
        val task = loadPage("")
                .transIOToUI()
                .doFinally { refreshTask = null }
                .subscribe({ (hasMore, list) ->
                    if (fullLoading) view()?.hideLoading() else view()?.hideRefreshing()
                    if (list.isEmpty()) {
                        view()?.showEmpty()
                        return@subscribe
                    }
                    pageEnd = cursorOf(list.last())
                    view()?.showData(list)
                    if (hasMore) view()?.showLoadComplete() else view()?.showNoMoreToLoad()
                }, {
                    if (fullLoading) {
                        view()?.hideLoading()
                        view()?.showNetworkError()
                    } else {
                        view()?.hideRefreshing()
                        view()?.showRefreshError((it as? GraphqlException)?.displayMsg())
                    }
                    it.handler()
                })
        refreshTask = task
        return task
    }

    /**
     * Returns null when a page is already loading.
     */
    fun loadMore(): Disposable? {
        if (refreshTask != null || nextPageTask != null) return null
        view()?.showLoadingMore()
        val task = loadPage(pageEnd)
                .transIOToUI()
                .doFinally { nextPageTask = null }
                .subscribe({ (hasMore, list) ->
                    view()?.hideLoadingMore()
                    if (list.isNotEmpty()) {
                        pageEnd = cursorOf(list.last())
                        view()?.appendData(list)
                    }
                    if (!hasMore) view()?.showNoMoreToLoad()
                }, {
                    view()?.showLoadError((it as? GraphqlException)?.displayMsg())
                    it.handler()
                })
        nextPageTask = task
        return task
    }

    fun dispose() {
        refreshTask?.dispose()
        refreshTask = null
        nextPageTask?.dispose()
        nextPageTask = null
    }
}
