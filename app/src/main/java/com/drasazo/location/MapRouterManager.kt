package com.drasazo.location

import android.app.Activity
import android.content.Context
import com.drasazo.common.isPackageInstalled
import com.drasazo.common.jumpToInstall

/**
 * The map apps a route can be handed to: the installed ones, or an offer to install one.
 */
class MapRouterManager(private val context: Context) {

    private val allRouters: List<IMapRouter> = listOf(BaiduMapRouter(), TencentMapRouter())

    val routers: List<IMapRouter>
        get() = allRouters.filter { isPackageInstalled(context, it.pkgName) }

    fun installRouter(activity: Activity) {
        jumpToInstall(activity, allRouters.first().pkgName)
    }
}
