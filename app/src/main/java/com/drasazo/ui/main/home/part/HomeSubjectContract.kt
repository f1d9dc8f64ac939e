/*
 * Links the home subject view, which shows subjects or an error, to a presenter with one action,
 * queryHomeSubjectModels.
 */
package com.drasazo.ui.main.home.part

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.subject.Subject

interface HomeSubjectContract {

    interface View : BaseMvpView {
        fun showData(data: List<Subject>)
        fun showError(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun queryHomeSubjectModels()
    }
}
