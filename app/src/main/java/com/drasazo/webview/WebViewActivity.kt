/*
 * Hosts a WebView page configured by WebViewParams from the launching intent and bridges it to
 * native actions. The page calls __CMBCarCallNative on the object registered as "android" with a
 * JSON string; the call is parsed, validated, moved to the UI thread, checked by PermissionChecker
 * and dispatched to the IWebAction registered under its actionID. Errors and results go back
 * through callJsMethod to __CMBCarNativeCallback. The loadError and pageLoading flags, shared by
 * the web client, the chrome client and the refresh button, decide when the error layout replaces
 * the page, when the progress bar fades and whether page titles may replace the toolbar title.
 * Actions are built in initParams before initViews loads the first URL.
 */
package com.drasazo.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.transition.Fade
import android.support.transition.TransitionManager
import android.support.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.cmbchina.car.R
import com.google.gson.reflect.TypeToken
import com.drasazo.base.BaseActivity
import com.drasazo.common.APP_LINK
import com.drasazo.common.CrashReporter
import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.dialNumber
import com.drasazo.common.handler
import com.drasazo.common.isFlavorDev
import com.drasazo.core.ITracker
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.di.Injectable
import com.drasazo.ui.main.cars.news.NewsToolsFragment
import com.drasazo.util.ActivityLauncher
import com.drasazo.util.orFalse
import com.drasazo.util.orZero
import com.drasazo.webview.actions.BaseAction
import com.drasazo.webview.actions.IWebAction
import org.json.JSONObject

open class WebViewActivity : BaseActivity(), Injectable {
    /**
     * Created only when param.showNewsTools is set; the refresh button refreshes it alongside the
     * page.
     */
    private var newsToolsFragment: NewsToolsFragment? = null

    /**
     * Keyed by each action's getActionName(); handlerJsAction looks up the incoming actionID here,
     * and the lifecycle overrides forward to every value.
     */
    private lateinit var actions: Map<String, IWebAction>

    private lateinit var permissionChecker: PermissionChecker

    private lateinit var webView: CarWebView

    private lateinit var frameLayout: FrameLayout

    private lateinit var errorLayout: FrameLayout

    private var progressBar: ProgressBar? = null

    private lateinit var param: WebViewParams

    private lateinit var mBottomToolsLayout: FrameLayout

    private lateinit var webViewClient: CustomWebViewClient

    /**
     * Resolved on first use, which is trackWebView in initViews; the cast throws if the registered
     * service is not an ITracker.
     */
    private val userAnalysis: ITracker by lazy {
        ServiceManager.getService(
            applicationContext,
            ServiceKey.BEHAVIOR_TRACKER.key
        )
                as ITracker
    }

    /**
     * Acts only while a load is in flight (loadError is true between onPageStarted and
     * onPageFinished). Setting pageLoading keeps the error layout up when onPageFinished follows,
     * makes it dismiss the progress bar, and blocks title updates until the refresh button clears
     * the flag.
     */
    private fun showWebViewNewWorkError() {
        if (loadError) {
            pageLoading = true
            showNetworkError()
        }
    }

    /**
     * True from onPageStarted until onPageFinished, so errors reported after a page finished are
     * ignored.
     */
    private var loadError: Boolean = false

    /**
     * Set once a load error is shown and cleared only by the refresh button.
     */
    private var pageLoading: Boolean = false

    lateinit var webResponseError: WebResponseError

    inner class AndroidToJs {
        @JavascriptInterface
        fun __CMBCarCallNative(input: String?) {
            var data: JsData<Any>? = null
            // A null or empty input leaves data null, which callBackJsError answers with the
            // CU_0002 error; JSON that fails to parse does the same after the failure is passed to
            // handler().
            if (input.isNullOrEmpty().not()) {
                kotlin.runCatching {
                    data =
                            GsonHolder.gson.fromJson<JsData<Any>>(
                                input,
                                object : TypeToken<JsData<Any>>() {}.type
                            )
                }.onFailure {
                    it.handler()
                }
            }
            // A non-null error means the page was already answered; return here exits
            // __CMBCarCallNative itself, since apply is inline.
            this@WebViewActivity.callBackJsError(data)?.apply { return }
            webView.post {
                handlerJsAction(data?.actionID, data?.callbackID, input)
            }
        }
    }

    /**
     * Checks are ordered, so only the first problem is reported: missing data, then a blank
     * actionID, then a blank callbackID. For example, data with actionID "x" and an empty
     * callbackID yields CU_0004, sent back with actionID "x" and callbackID "".
     */
    private fun callBackJsError(data: JsData<Any>?): JsCallBackError? {
        val error = when {
            data == null -> webResponseError.errors["CU_0002"]
            data.actionID.isNullOrBlank() -> webResponseError.errors["CU_0003"]
            data.callbackID.isNullOrBlank() -> webResponseError.errors["CU_0004"]
            else -> null
        }

        if (error != null) {
            callJsMethod(JsResponse(data?.actionID.orEmpty(), null, data?.callbackID.orEmpty(), error))
        }

        return error
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        setContentView(R.layout.webview_activity)
        // Must run before initViews so that the WebView created there gets the global setup.
        WebViewSetup.setup(this)
        // Builds actions and param first, since initViews reads param and the WebView may call
        // into actions once the URL loads.
        initParams()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        actions.values.forEach {
            it.onResume()
        }
    }

    override fun onRestart() {
        super.onRestart()
        actions.values.forEach {
            it.onRestart()
        }
    }

    override fun onDestroy() {
        // The tracker is released while the WebView is still alive; the view is then detached from
        // its parent before destroy().
        userAnalysis.releaseWebView(webView)

        frameLayout.removeAllViews()
        webView.removeAllViews()
        webView.destroy()
        actions.values.forEach {
            it.onDestroy()
        }
        super.onDestroy()
    }

    private fun initViews() {
        // Created in code and added to fl_webview in initWebView, so onDestroy can detach and
        // destroy it.
        webView = CarWebView(this)
        webView.clearCache(true)

        frameLayout = findViewById(R.id.fl_webview)
        errorLayout = findViewById(R.id.network_error_layout)
        progressBar = findViewById(R.id.progress_bar)
        mBottomToolsLayout = findViewById(R.id.fl_container)

        findViewById<View>(R.id.refresh_on_error).setOnClickListener {
            // Clearing pageLoading lets the next onPageFinished hide the error layout and update
            // the title again; resetting progress to 0 lets onProgressChanged accept the new
            // load's values.
            pageLoading = false
            progressBar?.progress = 0
            webView.reload()
            showProgressBar()
            if (newsToolsFragment != null && param.showNewsTools) {
                newsToolsFragment?.refresh()
            }
        }
        initToolbar()
        initWebView()
        initBottomTool()

        userAnalysis.trackWebView(webView)
    }

    private fun showNetworkError() {
        // The empty title hides the failed page's title while the error layout is shown.
        title = ""
        frameLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
    }

    private fun hideNetworkError() {
        frameLayout.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
    }

    private fun initParams() {
        webResponseError =  WebResponseError(applicationContext, GsonHolder.gson)
        permissionChecker = PermissionChecker()

        // A missing extra or one of another type falls back to default WebViewParams.
        param =
                intent.getSerializableExtra("key_param") as? WebViewParams ?: WebViewParams()

        // Each listed class is instantiated and must be a BaseAction, or the cast throws; if two
        // share a name, the later one wins in the map.
        actions =
                WebViewIntentFactory.getActionList()
                    .map { it.newInstance() as BaseAction }.associateBy({ it.getActionName() },
                        {
                            it
                        })
        actions.values.forEach {
            (it as? BaseAction)?.init(this)
        }

        // Runs only after every action has been given the activity by init().
        actions.values.forEach { it.onCreate() }
    }

    // A page carrying drasazo-close=true closes on back instead of going back in history.
    private fun WebView.checkCloseTag(): Boolean {
        return url?.contains("drasazo-close=true").orFalse()
    }

    override fun onBackPressed() {
        // Without the close tag, back walks the WebView history first; the activity closes only
        // when there is no history left or the tag is present.
        if (webView.checkCloseTag().not()) {
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    private fun initBottomTool() {
        if (param.showNewsTools.not()) {
            mBottomToolsLayout.visibility = View.GONE
        } else {
            mBottomToolsLayout.visibility = View.VISIBLE
            newsToolsFragment = NewsToolsFragment()
            val bundle = Bundle()
            bundle.putSerializable("info_id", param.information)
            newsToolsFragment?.arguments = bundle
            // commitAllowingStateLoss lets the fragment be added even if state was already saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, newsToolsFragment!!, "news_tools")
                .commitAllowingStateLoss()
        }
    }

    private fun initToolbar() {
        if (!param.showActionBar) {
            customToolbar?.setVisible(false)
        }
        // The fixed title is applied only when the action bar is shown; with no fixed title, the
        // page title may fill it later.
        if (param.title != null) {
            if (param.showActionBar) {
                title = param.title
            }
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        /**
         * Set only when the action bar shows without a fixed title, so the page title can become
         * the screen title after each successful load.
         */
        private var onPageFinishListener: ((String?) -> Unit)? = null

        fun setOnPageFinishListener(b: (String?) -> Unit) {
            onPageFinishListener = b
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadError = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loadError = false

            if (!pageLoading) {
                hideNetworkError()
                onPageFinishListener?.invoke(url)
            }
            // Progress 100 means the load completed; pageLoading means an error was shown, so the
            // bar is dismissed even with partial progress.
            if ((view != null && view.progress == 100) || pageLoading) {
                dismissProgressBar()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger.log("$TAG shouldOverrideUrlLoading, $url")
            // Cases are tried in order and true means the WebView does not load the URL itself.
            // For example, a URL with path "/files/App.APK?v=2" matches the install case, since
            // only the path is tested and case is ignored. Any URL matching no case is passed to
            // the tracker, whose result decides.
            return when {
                url.startsWith("tel:") -> {
                    dialNumber(this@WebViewActivity, url)
                    true
                }
                url.startsWith(APP_LINK.toString()) -> {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ActivityLauncher.start(this@WebViewActivity, this)
                    }
                    true
                }
                // Any URL starting with "intent", not only "intent:", is opened as a view intent.
                url.startsWith("weixin://wap/pay") || url.startsWith("intent") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ActivityLauncher.start(this@WebViewActivity, intent)
                    true
                }
                Uri.parse(url).path.orEmpty().endsWith(".apk", true) -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ActivityLauncher.install(this@WebViewActivity, intent)
                    true
                }
                else -> {
                    userAnalysis.interceptUrl(url, view)
                }
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From Android M on, the request-based overload handles errors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            showWebViewNewWorkError()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures switch to the error layout; failed images or scripts leave
            // the page visible.
            if (request?.isForMainFrame.orFalse()) {
                showWebViewNewWorkError()
            }
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            // Titles found inside the current URL are skipped, so an empty title is always skipped
            // (every string contains ""). With a null URL the check yields false, and the title is
            // applied when the other conditions hold.
            if (webView.url?.contains(title.orEmpty()).orFalse().not()) {
                if (param.showActionBar && (param.title.isNullOrEmpty()) && !pageLoading) {
                    this@WebViewActivity.title = title
                }
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            CrashReporter.monitorJs(view)

            // Progress only rises: with the bar at 70, a report of 50 is dropped; the refresh
            // button resets it to 0 first so a reload can show again.
            if (newProgress <= progressBar?.progress.orZero()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar?.setProgress(newProgress, true)
            } else {
                progressBar?.progress = newProgress
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (isFlavorDev()) {
                Logger.log("$TAG console:" + consoleMessage?.message())
            }
            // false leaves the console message to WebView's default handling.
            return false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webViewClient = CustomWebViewClient()
        // Mirrors the condition in onReceivedTitle, so both paths may set the title only when no
        // fixed title was given.
        if (param.showActionBar && param.title.isNullOrEmpty()) {
            webViewClient.setOnPageFinishListener {
                if (webView.url?.contains(webView.title).orFalse().not()) {
                    title = webView.title
                }
            }
        }
        // Both clients are attached before loadUrl so the first page's events reach them.
        webView.webViewClient = webViewClient
        webView.webChromeClient = CustomWebChromeClient()

        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCachePath(applicationContext.cacheDir.absolutePath)
            allowFileAccess = true
            setAppCacheEnabled(true)
            userAgentString =
                    userAgentString + " CMBzhaocar/1.14.0 CMBJsSdkVersion/2.0.0"
            useWideViewPort = true
        }

        // Pages reach AndroidToJs as window.android; only methods marked @JavascriptInterface are
        // exposed.
        webView.addJavascriptInterface(AndroidToJs(), "android")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure resources load on secure pages, a choice the
            // WebView leaves to the app from Lollipop on.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        Logger.log("$TAG, load url ${param.mainUrl}")
        webView.loadUrl(param.mainUrl)

        frameLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun showProgressBar() {
        if (isFinishing) return
        // Already visible: nothing to do.
        if (progressBar?.visibility == View.VISIBLE) return
        progressBar?.visibility = View.VISIBLE
    }

    private fun dismissProgressBar() {
        if (isFinishing) return
        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.parent?.let {
                if (it is ViewGroup) {
                    // The fade is recorded before visibility changes so the GONE below is
                    // animated, starting 800 ms later and limited to the progress bar.
                    TransitionManager.beginDelayedTransition(
                            it,
                            TransitionSet()
                                    .addTransition(Fade(Fade.OUT))
                                    .setStartDelay(800L)
                                    .addTarget(R.id.progress_bar)
                    )

                    this.progressBar?.visibility = View.GONE
                }
            }
        }
    }

    fun <T> callJsMethod(arg: JsResponse<T>) {
        // Posted so evaluateJavascript runs on the UI thread even when called from the background
        // JavaScript thread.
        webView.post {
            // quote() makes a string literal of any JSON, quotes and line breaks included.
            "javascript:__CMBCarNativeCallback(${JSONObject.quote(arg.toJson())})".let {
                Logger.log("$TAG callJsMethod $it")
                webView.evaluateJavascript(it, ValueCallback<String> { })
            }
        }
    }

    /**
     * Subclasses that override this must call super, which does the permission check and dispatch.
     */
    @CallSuper
    open fun handlerJsAction(actionID: String?, callbackID: String?, input: String?) {
        val url = webView.url.orEmpty()
        // Permission is judged from the current page URL, the actionID and param; a refusal
        // answers with CU_0005, an unknown actionID with CU_0001.
        if (permissionChecker.hasPermission(url, actionID.orEmpty(), param)) {
            val action = actions[actionID]
            if (action == null) {
                callJsMethod(JsResponse(actionID.orEmpty(), null, callbackID.orEmpty(), webResponseError.errors["CU_0001"]))
                return
            }
            // An ignored action gets no response at all, so the page's callback is never called.
            if (action.shouldIgnore(url)) {
                return
            }

            action.handle(actionID, callbackID, input)
        } else {
            callJsMethod(JsResponse(actionID.orEmpty(),
                    null,
                    callbackID.orEmpty(),
                    webResponseError.errors["CU_0005"]))
        }
    }

    companion object {
        private const val TAG = "WebViewActivity"
    }
}
