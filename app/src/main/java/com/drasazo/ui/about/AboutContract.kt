/*
 * The about screen's presenter checks a version string and tells its view whether an update
 * exists.
 */
package com.drasazo.ui.about

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface AboutContract {

    interface View : BaseMvpView {
        fun showUpdate()
        fun showNoUpdate()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initUpdateState(version: String)
    }
}
