/*
 * Contract for a paged news list. setProgram names the program by id and type, and initNewsList,
 * refreshData and loadNextPage request data. The view shows loading, refreshing and load-more
 * states, gets pages through showData and appendData, and reports failures through showEmpty,
 * showNetworkError and two error methods whose message may be null.
 */
package com.drasazo.ui.main.cars.news

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.news.NewsItem

interface NewsListContract {
    interface View : BaseMvpView {
        fun showEmpty()
        fun showNetworkError()
        /** Replaces the list with the first page. */
        fun showData(news: List<NewsItem>)
        fun showRefreshing()
        fun hideRefreshing()
        /** Adds a further page to the list. */
        fun appendData(news: List<NewsItem>)
        fun hideLoadingMore()
        /** More pages can be loaded. */
        fun showLoadComplete()
        fun showNoMoreToLoad()
        fun showLoadingMore()
        fun showLoadError(message: String?)
        fun showRefreshError(message: String?)
        fun showLoading()
        fun hideLoading()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun setProgram(id: String, type: String)
        abstract fun initNewsList()
        abstract fun refreshData()
        abstract fun loadNextPage()
    }
}
