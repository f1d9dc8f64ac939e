/*
 * Declares the comment report screen's contract: the presenter queries report reasons and submits
 * a report for a comment, and the view shows the reasons or the submit result.
 */
package com.drasazo.ui.main.cars.news.comment

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.news.NewsReportList

interface CommentReportContract {
    interface View : BaseMvpView {
        fun showReason(reason: MutableList<NewsReportList>)
        fun submitSuccess()
        fun submitError(msg: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun queryReason()
        abstract fun submit(commentId: String, reason: String, description: String)
    }
}
