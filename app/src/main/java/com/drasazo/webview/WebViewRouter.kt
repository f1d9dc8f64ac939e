/*
 * Builds intents for WebViewActivity that carry a WebViewParams under one extra key, and can also
 * start them. The path variants first join a relative path to a base URL. The open methods add the
 * new-task flag when the context is not an activity.
 */
package com.drasazo.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drasazo.domain.news.NewsItem

object WebViewRouter {

    private const val KEY_PARAM = "key_param"

    /**
     * showNewsTools is true exactly when news is given.
     */
    fun getNormalIntent(
        context: Context,
        url: String?,
        title: String? = null,
        showActionBar: Boolean = true,
        showShare: Boolean = false,
        news: NewsItem? = null
    ): Intent = Intent(context, WebViewActivity::class.java)
        .putExtra(KEY_PARAM, WebViewParams(url, title, showActionBar, news != null, news, showShare))

    /**
     * A relative path is joined to baseUrl; an absolute one, or one without a base, is used as is.
     */
    fun getPathIntent(
        context: Context,
        path: String?,
        baseUrl: String? = null,
        title: String? = null,
        showActionBar: Boolean = true
    ): Intent = getNormalIntent(context, pathToUrl(path, baseUrl), title, showActionBar)

    fun openUrl(
        context: Context,
        url: String?,
        title: String? = null,
        showActionBar: Boolean = true,
        showShare: Boolean = false,
        news: NewsItem? = null
    ) = start(context, getNormalIntent(context, url, title, showActionBar, showShare, news))

    fun openPath(
        context: Context,
        path: String?,
        baseUrl: String? = null,
        title: String? = null,
        showActionBar: Boolean = true
    ) = start(context, getPathIntent(context, path, baseUrl, title, showActionBar))

    /**
     * Example: a base ending in app/ and the path /page join to app/page, with one slash between
     * them. A null path, a path with a scheme, or a null or empty base passes through unchanged.
     */
    private fun pathToUrl(path: String?, baseUrl: String?): String? =
        if (baseUrl.isNullOrEmpty() || path == null || Uri.parse(path).scheme != null) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
