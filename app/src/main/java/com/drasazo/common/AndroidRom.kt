/*
 * Detects OPPO devices by a case-sensitive match on Build.MANUFACTURER, which is read once and
 * then cached.
 */
package com.drasazo.common

import android.os.Build

object AndroidRom {

	private var manufacture: String? = null

	fun isOppo(): Boolean {
		if (manufacture == null) {
			manufacture = Build.MANUFACTURER
			Logger.debug("AndroidRom manufacture is:" + manufacture)
		}
		return manufacture == "OPPO"
	}
}
