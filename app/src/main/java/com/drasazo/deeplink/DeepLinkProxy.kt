/*
 * Asks the hosting activity for a login result, then opens the home screen, the coupon list or a
 * web page, and finishes the activity after each callback. routerManager must be assigned before
 * fetchActivityPrompt runs, or the lateinit access throws.
 */
package com.drasazo.deeplink

import android.content.Intent
import com.drasazo.core.IRouter
import com.drasazo.ui.coupons.CouponsListActivity
import com.drasazo.webview.WebViewRouter

class DeepLinkProxy(private val activity: DeepLinkActivity) {

    lateinit var routerManager: IRouter

    /**
     * Activity 拉起的入口
     */
    fun requestLoginPageForFetchActivity() {
        // Opens the home screen whatever the login result is.
        requestLoginPage { needLogin -> fetchActivityPrompt() }
    }

    /**
     * 优惠券入口
     */
    fun requestLoginPageForCouponList() {
        // Navigates only when the callback reports true.
        requestLoginPage { needLogin -> if (needLogin) navigateCouponList() }
    }

    /**
     * WebView 入口
     */
    fun requestLoginPageForWebView(destination: String?) {
        requestLoginPage { needLogin -> if (needLogin) navigateWebView(destination) }
    }

    /**
     * @param callback 接收登录请求的结果，之后关闭当前页面
     */
    private fun requestLoginPage(callback: (Boolean) -> Unit) {
        // The callback runs before finish, so any navigation is started before the activity is
        // finished.
        activity.requestLoginResult {
            callback.invoke(it)
            dispatchDone()
        }
    }

    fun fetchActivityPrompt() {
        activity.startActivity(routerManager.getHomeIntent(activity, 0))
    }

    fun navigateCouponList() {
        activity.startActivity(Intent(activity, CouponsListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }

    fun navigateWebView(destination: String?) {
        WebViewRouter.openUrl(activity, destination)
    }

    private fun dispatchDone() {
        activity.finish()
    }

}
