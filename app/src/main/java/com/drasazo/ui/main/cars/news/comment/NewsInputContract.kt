/*
 * Declares the comment input screen's contract: the presenter sends a comment for an info id, and
 * the view gets success or an error message.
 */
package com.drasazo.ui.main.cars.news.comment

import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface NewsInputContract {
    interface View : BaseMvpView {
        fun sendSuccess()
        fun showErrorMessage(msg: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun sendComment(activity: BaseActivity, infoId: String, content: String)
    }
}
