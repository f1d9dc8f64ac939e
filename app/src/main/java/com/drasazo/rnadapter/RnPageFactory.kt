package com.drasazo.rnadapter

import android.content.Context
import com.facebook.react.ReactRootView

object RnPageFactory {

    /**
     * The JS app every page belongs to; its router property picks the page.
     */
    const val JS_MODULE_NAME = "CmbCar"

    fun getViolationPage() = RnPage("GETVIOLATION")

    fun getLicensePage() = RnPage("QUERYLICENSE")

    /**
     * A root view showing the router's page. A preloaded one is built on the application context,
     * so that it can outlive the screen that asked for it.
     */
    fun create(context: Context, router: String, preload: Boolean, operationType: Int, index: Int): ReactRootView {
        val page = RnPage(router, operationType, index)
        return ReactRootView(if (preload) context.applicationContext else context).apply {
            startReactApplication(RNPreLoader.getInstance(context).instanceManager, JS_MODULE_NAME, page.initialProperties())
        }
    }
}
