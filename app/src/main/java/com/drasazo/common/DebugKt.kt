/*
 * Build-type checks read from BuildConfig. isDebug is true for debuggable builds and for every
 * dev-flavor build.
 */
package com.drasazo.common

import com.drasazo.BuildConfig

fun isFlavorDev(): Boolean {
	return BuildConfig.FLAVOR == "dev"
}

fun isFlavorUat(): Boolean {
	return BuildConfig.FLAVOR == "uat" || BuildConfig.FLAVOR == "wechat"
}

fun isDebug(): Boolean {
	return isDebugMode() || isFlavorDev()
}

fun isDebugMode(): Boolean {
	return BuildConfig.DEBUG
}
