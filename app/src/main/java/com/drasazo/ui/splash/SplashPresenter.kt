/*
 * Decides where the splash screen goes next. It goes to the welcome page when localData asks for
 * it, and otherwise to the ad or the main page, depending on the ad's jump flag.
 */
package com.drasazo.ui.splash

import com.drasazo.common.AdManager
import com.drasazo.common.AdModel
import com.drasazo.common.handler
import com.drasazo.data.local.ILocalData
import com.drasazo.util.transIOToUI
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class SplashPresenter : SplashContract.Presenter() {

  lateinit var localData: ILocalData

  lateinit var adManager: AdManager

  override fun startInitTask() {
    val disposable = requestAdTask()
      .transIOToUI()
      .subscribe({
        // The welcome check runs only after the ad result arrives, so those users still wait for
        // the request, for up to the 3-second timeout.
        if (localData.checkJumpWelcome()) {
          view?.jumpToWelcome()
        } else {
          if (it.jump) {
            view?.showAd(it)
          } else {
            view?.jumpToMain()
          }
        }
      }, {
        handler(it)
        view?.onAdError()
      })

    addDisposable(disposable)
  }

  // Falls back to an empty ad when the request fails or times out
  private fun requestAdTask(): Flowable<AdModel> {
    return adManager.requestAdInfo()
      .timeout(3, TimeUnit.SECONDS)
      .onErrorReturn {
        AdModel()
      }
  }

}
