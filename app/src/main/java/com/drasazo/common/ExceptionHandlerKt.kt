package com.drasazo.common

import com.drasazo.exception.CustomException
import java.io.IOException

/**
 * Null and CustomException are dropped without logging. IOException is logged but not reported.
 */
fun Throwable?.handler() {
	if (this == null) return
	if (this is CustomException) return
	// IO errors are only logged, not reported as crashes
	if (this !is IOException) {
		CrashReporter.reportCrash(this)
	}
	Logger.error("cmb_car Catch throwable, " + this.message)
}

@JvmName("handleThrowable")
fun handler(throwable: Throwable?) = throwable.handler()
