package com.drasazo.common

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

/**
 * Tools of debug builds. Stetho and LeakCanary are loaded by name, as HttpHelper loads the
 * interceptors, so builds without them still run.
 */
object DebugTools {
    fun install(context: Context) {
        invoke("com.facebook.stetho.Stetho", "initializeWithDefaults", Context::class.java, context)
    }

    fun install(application: Application) {
        invoke("com.squareup.leakcanary.LeakCanary", "install", Application::class.java, application)
    }

    /**
     * Lets the pages of the app's WebViews be inspected.
     */
    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun invoke(className: String, method: String, type: Class<*>, arg: Any) {
        try {
            Class.forName(className).getMethod(method, type).invoke(null, arg)
        } catch (e: Exception) {
            Logger.error("Can not find $className")
        }
    }
}
