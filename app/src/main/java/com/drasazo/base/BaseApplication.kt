/*
 * Application base class that installs MultiDex once the base context is attached, then on
 * creation loads service metadata, sets up debug tools or crash reporting, and registers a
 * lifecycle tracker. The companion helpers cast the application context back to this class to ask
 * that tracker for the current activity or the known activity names.
 */
package com.drasazo.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.drasazo.common.CrashReporter
import com.drasazo.common.DebugTools
import com.drasazo.common.isDebug
import com.drasazo.common.isDebugMode
import com.drasazo.core.ServiceManager

abstract class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ServiceManager.loadMetaData(this)
        initDebugConfig()
        registerActivityLifecycleCallbacks(lifeCycle)
    }

    private fun initDebugConfig() {
        // Debug builds get debug tools, installed only when debug mode is also on; other builds
        // get crash reporting instead.
        if (isDebug()) {
            if (isDebugMode()) {
                DebugTools.install(this as Context)
                DebugTools.install(this as Application)
            }
            DebugTools.start()
        } else {
            CrashReporter.init(this)
        }
    }

    val lifeCycle by lazy { ApplicationEx() }

    companion object {
        fun getCurActivity(context: Context): Activity? {
            // Throws ClassCastException if the app's Application is not a BaseApplication.
            val app = context.applicationContext as BaseApplication
            return app.lifeCycle.getCurActivityRef()?.get()
        }

        fun activityRunning(context: Context, className: String?): Boolean {
            if (className.isNullOrBlank()) {
                return false
            }
            val app = context.applicationContext as BaseApplication
            return className in app.lifeCycle.getActivityNames()
        }

    }
}
