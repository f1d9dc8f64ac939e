/*
 * Declares the programs screen's contract: the presenter loads or refreshes programs and checks
 * news load time, and the view gets the list or a no-update signal.
 */
package com.drasazo.ui.main.cars.news

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.news.Program

interface ProgramsContract {
    interface View : BaseMvpView {
        fun setupPrograms(programs: List<Program>)
        fun updatePrograms(programs: List<Program>)
        fun programsNoUpdate()
        /**
         * isTimeOutRefresh defaults to false, so a call passing only force is a plain refresh.
         */
        fun refreshNews(force: Boolean, isTimeOutRefresh: Boolean = false)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initPrograms()
        abstract fun refreshPrograms()
        abstract fun checkNewsLoadTime()
    }
}
