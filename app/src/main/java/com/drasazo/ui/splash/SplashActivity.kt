package com.drasazo.ui.splash

import android.os.Bundle
import com.cmbchina.car.R
import com.drasazo.BuildConfig
import com.drasazo.base.BaseActivity
import com.drasazo.common.AdModel
import com.drasazo.core.IRouter
import com.drasazo.di.Injectable
import com.drasazo.webview.WebViewRouter

/**
 * The launcher: the first run opens the welcome page over the main screen, an available ad opens
 * the ad screen, anything else the main screen.
 */
class SplashActivity : BaseActivity(), Injectable, SplashContract.View {

    lateinit var presenter: SplashPresenter
    lateinit var routerManager: IRouter

    override fun isPreHomePage() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        presenter.attachView(this)
        presenter.startInitTask()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun jumpToWelcome() {
        // Leaving the welcome page lands on the main screen below it.
        startActivities(arrayOf(
            routerManager.getMainIntent(this),
            WebViewRouter.getNormalIntent(this, BuildConfig.WELCOME_URL, showActionBar = false)
        ))
        finish()
    }

    override fun showAd(ad: AdModel) {
        startActivity(AdActivity.getStartIntent(this, ad))
        finish()
    }

    override fun jumpToMain() {
        startActivity(routerManager.getMainIntent(this))
        finish()
    }

    override fun onAdError() {
        jumpToMain()
    }
}
