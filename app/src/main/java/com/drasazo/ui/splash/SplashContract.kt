/*
 * The launch screen's contract: after startInitTask, the presenter sends the view to welcome, an
 * ad, main, or the ad error.
 */
package com.drasazo.ui.splash

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.common.AdModel

interface SplashContract {

    interface View : BaseMvpView {
        fun jumpToWelcome()
        fun showAd(ad: AdModel)
        fun jumpToMain()
        fun onAdError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun startInitTask()
    }
}
