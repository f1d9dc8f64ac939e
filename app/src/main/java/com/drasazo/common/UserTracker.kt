/*
 * Sends analytics to the AnalysysAgent SDK behind the ITracker interface. onStart must come first.
 * It stores the context, looks up the IRouter service to read the channel, and initialises the
 * agent with that config and upload URL. It then sets debug mode and automatic collection. Every
 * other method forwards to AnalysysAgent with the stored context, so calling one before onStart
 * throws on the uninitialised lateinit field.
 */
package com.drasazo.common

import android.content.Context
import android.support.annotation.Keep
import android.webkit.WebView
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.drasazo.core.IRouter
import com.drasazo.core.ITracker
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

@Keep
class UserTracker : ITracker {
    private lateinit var context: Context
    private lateinit var routerManager: IRouter

    override fun onStart(context: Context) {
        super.onStart(context)
        this.context = context
        // Resolved before the config is built, because getChannel below delegates to it.
        routerManager = ServiceManager.getService(context, ServiceKey.ROUTER.key) as IRouter
        val config = AnalysysConfig()
        config.appKey = "YOUR_ANALYSYS_APP_KEY"
        config.channel = getChannel()
        config.setBaseUrl("")
        config.isAutoProfile = true
        AnalysysAgent.init(context, config)
        AnalysysAgent.setUploadURL(context, "https://analytics.example")
        configGlobal(context)
    }

    private fun getChannel(): String {
        return routerManager.getChannel()
    }

    private fun configGlobal(context: Context) {
        /*
         * 设置调试模式：调试构建为 2，否则为 0
         */
        AnalysysAgent.setDebugMode(context, if (isDebug()) 2 else 0)

        /*
         * 设置是否自动采集事件：开启
         */
        AnalysysAgent.setAutomaticCollection(context, true)

        // Activities named in IGNORE_ACTIVITIES are left out of automatic collection.
        AnalysysAgent.setIgnoredAutomaticCollectionActivities(context, IGNORE_ACTIVITIES)
    }

    override fun bindUser(id: String) {
        AnalysysAgent.alias(context, id, "")
    }

    override fun profileSet(props: Map<String, Any>?) {
        // A null or empty map skips the SDK call entirely instead of sending an empty profile.
        if (props.isNullOrEmpty()) {
            return
        }
        AnalysysAgent.profileSet(context, props)
    }

    override fun pageView(name: String, params: Map<String, Any>?) {
        // Null or empty params pick the overload without properties, so pageView("home",
        // emptyMap()) sends only the name.
        if (params.isNullOrEmpty()) {
            AnalysysAgent.pageView(context, name)
        } else {
            AnalysysAgent.pageView(context, name, params)
        }
    }

    override fun trackWebView(view: WebView) {
        AnalysysAgent.setHybridModel(context, view)
    }

    // 以 analysysagent: 开头的链接视为已拦截
    override fun interceptUrl(url: String, view: WebView): Boolean {
        // The SDK is given every URL; the return value only reports the prefix match, so a URL
        // starting with analysysagent: yields true and any other yields false.
        AnalysysAgent.interceptUrl(context, url, view)
        return url.startsWith("analysysagent:")
    }

    override fun releaseWebView(view: WebView) {
        AnalysysAgent.resetHybridModel(context, view)
    }

    override fun reset() {
        AnalysysAgent.reset(context)
    }

    override fun trackEvent(key: String, params: Map<String, Any>?) {
        // Same empty-map rule as pageView: only the key is tracked when params are null or empty.
        if (params.isNullOrEmpty()) {
            AnalysysAgent.track(context, key)
        } else {
            AnalysysAgent.track(context, key, params)
        }
    }

    override fun flush() {
        AnalysysAgent.flush(context)
    }

    companion object {
        private val IGNORE_ACTIVITIES = listOf("DevelopWebViewActivity", "MainActivity")
    }

}
