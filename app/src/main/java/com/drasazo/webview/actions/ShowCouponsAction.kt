/*
 * Opens the coupon list for a web page's showCoupons call, asking the user to log in first when
 * needed, and finishes the hosting activity once the list has started.
 */
package com.drasazo.webview.actions

import android.content.Intent
import com.drasazo.common.Logger
import com.drasazo.ui.coupons.CouponsListActivity

class ShowCouponsAction : BaseAction() {
    override fun getActionName() = "showCoupons"

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        if (loginManager.isLogin()) {
            activity.startActivity(Intent(activity, CouponsListActivity::class.java))
            activity.finish()
        } else {
            Logger.info("ShowCoupons onHandlerJsCall start for login")
            // The callback receives whether login succeeded, and the coupon list opens only on
            // success.
            activity.requestLoginResult {
                if (it) {
                    Logger.info("ShowCoupons onActivityResult login success")
                    activity.startActivity(Intent(activity, CouponsListActivity::class.java))
                    activity.finish()
                } else {
                    // On failure nothing is sent to JavaScript and the activity stays open.
                    Logger.info("ShowCoupons onActivityResult login failed, do callback null ")
                }
            }
        }
    }

    companion object {}
}
