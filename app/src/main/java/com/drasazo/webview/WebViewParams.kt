package com.drasazo.webview

import com.drasazo.domain.news.NewsItem
import java.io.Serializable

/**
 * What WebViewActivity shows, passed in the extra "key_param". information is the news item
 * whose tools (NewsToolsFragment) are shown under the page.
 */
data class WebViewParams(
    val mainUrl: String? = null,
    val title: String? = null,
    val showActionBar: Boolean = true,
    val showNewsTools: Boolean = false,
    val information: NewsItem? = null,
    val showShare: Boolean = false
) : Serializable
