/*
 * Sends the user out to other apps: permission checks, the dialer, and an app's store page.
 * jumpToInstall checks isPackageInstalled for the TencentMarket package, then calls jumpToMarket
 * with it, or jumpToWeb otherwise. Both routes report whether startActivity succeeded.
 */
package com.drasazo.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

private const val TencentMarket = "com.tencent.android.qqdownloader"

fun hasPermissions(context: Context, permissions: List<String>): Boolean {
    // Before API 23 permissions are granted at install, so the result is true; an empty list is
    // also true through all.
    if (Build.VERSION.SDK_INT >= 23) {
        return permissions.all {
            PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(it)
        }
    }
    return true
}

val APP_LINK = Uri.parse("exampleapp://mobileapp")
/**
 * 拨打电话，无需判断权限
 */
fun dialNumber(activity: Activity, phoneNumber: String) {
    // "12345" becomes "tel:12345". ACTION_DIAL only opens the dialer, so no permission is needed.
    val number = if (phoneNumber.startsWith("tel:")) phoneNumber else "tel:" + phoneNumber
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
    activity.startActivity(intent)
}

/**
 * 跳转至安装apk
 */
fun jumpToInstall(context: Context, pkgName: String): Boolean {
    return if (isPackageInstalled(context, TencentMarket)) {
        jumpToMarket(context, pkgName, TencentMarket)
    } else {
        jumpToWeb(context, pkgName)
    }
}

fun isPackageInstalled(context: Context, pkgName: String): Boolean {
    try {
        // getPackageInfo throws for an unknown package, so a missing app ends in the catch and
        // returns false.
        val info = context.packageManager.getPackageInfo(pkgName, 0)
        return info != null
    } catch (exception: Throwable) {
        Logger.d("isPackageInstalled, error:${exception.message}")
    }
    return false
}

private fun jumpToMarket(context: Context, appPkg: String, marketPkg: String): Boolean {
    try {
        val uri = Uri.parse("market://details?id=$appPkg")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With marketPkg set, only that package may handle the market URI; an empty value leaves
        // any store app eligible.
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

private fun jumpToWeb(context: Context, pkgName: String): Boolean {
    val url = "http://sj.qq.com/myapp/detail.htm?apkName=$pkgName"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}
