package com.drasazo.deeplink.dispatcher

import android.net.Uri
import com.drasazo.core.IUser
import com.drasazo.deeplink.DeepLinkHelper
import com.drasazo.deeplink.DeepLinkProxy

/**
 * mine/coupons opens the coupon list, mine/open?destination= a web page; both after login.
 */
class MineDispatcher(private val loginManager: IUser,
                     private val proxy: DeepLinkProxy) : Dispatcher {

    override fun capable(uri: Uri): Boolean {
        val segment = uri.pathSegments
        return segment.size == 2 && segment[0] == "mine" // mine/{subpath}
    }

    override fun dispatch(uri: Uri): Boolean {
        val login = loginManager.isLogin()
        when (uri.pathSegments[1]) {
            "coupons" -> if (login) proxy.navigateCouponList() else proxy.requestLoginPageForCouponList()
            "open" -> DeepLinkHelper.destination(uri).let {
                if (login) proxy.navigateWebView(it) else proxy.requestLoginPageForWebView(it)
            }
            else -> return false
        }
        // Waiting for the login result keeps the deep-link page open.
        return !login
    }
}
