/*
 * Declares the news comment screen's contract: the presenter takes an info id through setInfo,
 * then handles the input click, sending, item clicks, deletion and paged loading, and answers
 * through view callbacks for loading state, page data, empty and error states, deletion and send
 * results.
 */
package com.drasazo.ui.main.cars.news.comment

import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.user.UserInfo
import com.drasazo.domain.news.NewsCommentItem

interface NewsCommentContract {
    interface View : BaseMvpView {
        fun popInput()
        /**
         * userInfo is nullable, so the report popup has to cope with no user.
         */
        fun popReportWindow(position: Int, item: NewsCommentItem, itemView: android.view.View, userInfo: UserInfo?)
        /**
         * The message may be null here, as in showRefreshError and showLoadError.
         */
        fun deleteError(message: String?)
        fun deleteSuccess(position: Int)
        /** Replaces the list with the first page. */
        fun appendData(news: List<NewsCommentItem>)
        fun showEmpty()
        fun showNetworkError()
        fun showRefreshError(message: String?)
        /** Adds a further page to the list. */
        fun showData(news: List<NewsCommentItem>)
        fun showLoadingMore()
        fun showNoMoreToLoad()
        fun showLoadError(message: String?)
        /** More pages can be loaded. */
        fun showLoadComplete()
        fun hideLoadingMore()
        fun showLoading()
        fun hideLoading()
        fun sendSuccess()
        fun showErrorMessage(msg: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun setInfo(infoId: String)
        abstract fun inputClick(activity: BaseActivity)
        abstract fun sendComment(activity: BaseActivity, infoId: String, content: String)
        abstract fun itemClick(activity: BaseActivity, position: Int, item: NewsCommentItem, itemView: android.view.View)
        /**
         * The position given here comes back in deleteSuccess, so the view knows which row to
         * remove.
         */
        abstract fun deleteComment(commentId: String, position: Int)
        /** Loads the first page. */
        abstract fun loadNextPage()
        abstract fun refreshData()
        /** Loads the page after the last comment shown. */
        abstract fun initCommentList()
    }
}
