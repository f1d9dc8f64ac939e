/*
 * Routes popup targets: a web URL is handed to the web view router, and a native key opens the
 * matching screen from the given context.
 */
package com.drasazo.ui.main.activityprompt

import android.content.Context
import android.content.Intent
import com.drasazo.ui.coupons.CouponsListActivity
import com.drasazo.webview.WebViewRouter

class ActivityPromptHandler(
    private val context: Context,
) {

    companion object {
        private const val NATIVE_COUPON_LIST = "couponList"
    }

    fun handleH5(url :String){
        // Blank or empty URLs are dropped without opening anything.
        if(url.isNotBlank())
            WebViewRouter.openUrl(context,url)
    }


    fun  handleNative(native:String){
        when(native){
            NATIVE_COUPON_LIST->{
                val intent = Intent(context, CouponsListActivity::class.java)
                // The new-task flag lets startActivity run when the context is not an activity;
                // native keys other than the coupon list do nothing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        }
    }
}
