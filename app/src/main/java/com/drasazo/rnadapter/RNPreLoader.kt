/*
 * Holds one process-wide ReactInstanceManager carrying the app's native modules, built on first
 * getInstance and starting its JS context in the background at once. loadPage builds preloaded
 * root views on that manager through RnPageFactory; release detaches a root view and unmounts its
 * JS app.
 */
package com.drasazo.rnadapter

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.drasazo.modules.CmbReactPackage
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView

/**
 * The app's one React Native host, started when first asked for so that pages open quickly.
 */
class RNPreLoader private constructor(private val application: Application) {

    val instanceManager: ReactInstanceManager = ReactInstanceManager.builder()
        .setApplication(application)
        .addPackage(CmbReactPackage())
        .build()
        .apply { createReactContextInBackground() }

    fun loadPage(page: RnPage): ReactRootView =
        RnPageFactory.create(application, page.router, true, page.operationType, page.index)

    fun release(rootView: ReactRootView?) {
        // A null root view is ignored.
        rootView ?: return
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        rootView.unmountReactApplication()
    }

    companion object {
        @Volatile
        private var instance: RNPreLoader? = null

        /**
         * Double-checked locking on the volatile field, so concurrent first calls build only one
         * instance; only the application context is kept.
         */
        fun getInstance(context: Context): RNPreLoader = instance ?: synchronized(this) {
            instance ?: RNPreLoader(context.applicationContext as Application).also { instance = it }
        }
    }
}
