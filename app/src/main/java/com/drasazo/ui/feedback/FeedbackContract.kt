/*
 * The feedback presenter submits content together with a number, and the view shows loading, then
 * success or an error message that may be null.
 */
package com.drasazo.ui.feedback

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface FeedbackContract {

    interface View : BaseMvpView {
        fun showLoading()
        fun hideLoading()
        fun showSuccess()
        fun showError(message: String?)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun submit(content: String, number: String)
    }
}
