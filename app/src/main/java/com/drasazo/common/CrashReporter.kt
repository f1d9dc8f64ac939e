/*
 * Sends caught exceptions and WebView JavaScript errors to Bugly, but only in builds where
 * isDebug() is false. init must run first: enabled stays false until then, so every other call
 * does nothing.
 */
package com.drasazo.common

import android.content.Context
import android.webkit.WebView
import com.cmbchina.car.R
import com.drasazo.BuildConfig
import com.tencent.bugly.crashreport.CrashReport

object CrashReporter {
	private var enabled = false

	fun init(context: Context) {
		enabled = !isDebug()
		if (enabled) {
			// Reports go to the address the setting names (this machine), not to Bugly's servers.
			CrashReport.setServerUrl(context.getString(R.string.crash_report_url))
			// Inside this branch isDebug() is always false, so Bugly is started in non-debug mode.
			CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug())
			CrashReport.putUserData(context, "BUILD", "50")
			CrashReport.putUserData(context, "FLAVOR", BuildConfig.FLAVOR)
		}
	}

	fun reportCrash(t: Throwable) {
		if (enabled) {
			CrashReport.postCatchedException(t)
		}
	}

	/**
	 * 注入js 报错监听
	 * @param view
	 */
	fun monitorJs(view: WebView?) {
		if (isFlavorDev()) return
		if (view != null && enabled) {
			val result = CrashReport.setJavascriptMonitor(view, true)
			Logger.debug("CrashReporter inject js $result")
		}
	}
}
