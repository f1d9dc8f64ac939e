/*
 * Hosts a React Native root view picked by a router string carried in the launching intent.
 * getStarter builds the explicit intent with the router, operation type and index. onCreate turns
 * those extras into the content view. onDestroy hands the view back to the shared preloader. Two
 * router values reuse preloaded pages, any other non-null router builds a page through the
 * factory, and a null router leaves no content view set.
 */
package com.drasazo

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactRootView
import com.drasazo.base.BaseRNActivity
import com.drasazo.common.Logger
import com.drasazo.rnadapter.RNPreLoader
import com.drasazo.rnadapter.RnPage
import com.drasazo.rnadapter.RnPageFactory

class CmbCarRNActivity : BaseRNActivity() {

    companion object {
        private const val KEY_ROUTER = "KEY_ROUTER"

        /**
         * The -1 defaults equal the fallbacks read in createRootView, so an omitted argument and a
         * missing extra look the same.
         */
        fun getStarter(router: String?, operationType: Int = -1, index: Int = -1): Intent {
            return Intent().apply {
                setClassName("com.cmbchina.car", CmbCarRNActivity::class.java.name)
                putExtra(KEY_ROUTER, router)
                putExtra("operationType", operationType)
                putExtra("index", index)
            }
        }
    }

    var rootView: ReactRootView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = createRootView()
        setTitleBarHidden(false)
        rootView?.let { setContentView(it) }
    }

    private fun createRootView(): ReactRootView? {
        val router: String?  = intent?.getStringExtra(KEY_ROUTER)
        val operationType: Int? =  intent?.getIntExtra("operationType", -1)
        val index: Int? =  intent?.getIntExtra("index",-1)
        Logger.log("CmbCarRNActivity createRootView router:${router}")
        // For example "GETVIOLATION" loads the preloaded violation page, while "ABC" yields null
        // here and falls through to the factory below.
        val page: RnPage? = when (router) {
            "GETVIOLATION" -> RnPageFactory.getViolationPage()
            "QUERYLICENSE" -> RnPageFactory.getLicensePage()
            else -> null
        }
        if (page != null) {
            return rnPreLoader.loadPage(page)
        }
        // The !! cannot throw: a null intent also makes router null, so the let block is skipped.
        return router?.let { RnPageFactory.create(this, it, false, operationType!!, index!!) }
    }

    override fun onDestroy() {
        super.onDestroy()
        rnPreLoader.release(rootView)
        rootView = null
    }

    /**
     * Looked up on every access rather than held in a field.
     */
    private val rnPreLoader: RNPreLoader
        get() = RNPreLoader.getInstance(this)

}
