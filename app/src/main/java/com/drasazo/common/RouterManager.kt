/*
 * Implements the IRouter service. It builds intents that open MainActivity on a given tab, hands
 * web page requests to WebViewRouter, and reads the publishing channel from manifest meta-data.
 * onStart must run before getChannel, because getChannel uses the stored context, while the other
 * methods use their own context argument.
 */
package com.drasazo.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.support.annotation.Keep
import com.drasazo.core.IRouter
import com.drasazo.ui.main.MainActivity
import com.drasazo.webview.WebViewRouter

@Keep
class RouterManager : IRouter {
    /**
     * Set only in onStart; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun getHomeIntent(context: Context, tab: Int): Intent {
        return Intent().apply {
            `package` = context.packageName
            setClass(context, MainActivity::class.java)
            putExtra("tab", tab)
            // NEW_TASK lets a non-activity context start the activity; CLEAR_TOP drops any
            // activities above an existing MainActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun getMainIntent(context: Context): Intent = getHomeIntent(context, 0)

    /**
     * The channel the package was published to, from the manifest's meta-data.
     */
    override fun getChannel(): String {
        // Falls back to "Android" when the application has no meta-data bundle or the key is
        // absent.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(KEY_CHANNEL) ?: "Android"
    }

    override fun openWebPath(
        context: Context,
        path: String?,
        host: String?,
        title: String?,
        showActionBar: Boolean
    ) {
        WebViewRouter.openPath(context, path, host, title, showActionBar)
    }

    override fun openWebUrl(
        context: Context,
        url: String?,
        title: String?,
        showActionBar: Boolean
    ) {
        WebViewRouter.openUrl(context, url, title, showActionBar)
    }

    override fun onStart(context: Context) {
        super.onStart(context)
        this.context = context
    }

    companion object {
        private const val KEY_CHANNEL = "com.drasazo.CHANNEL"
    }

}
