/*
 * Base for web actions: init binds the activity, runs injection and copies the activity's error
 * table, and the services below are looked up through that activity on first access. Lifecycle
 * hooks are empty apart from onDestroy, which disposes every subscription registered through
 * addToComposite. Replies go back to the page through callJsMethod, which forwards to the
 * activity. validSceneFlag stores the parsed flag, and getSceneFlag returns it.
 */
package com.drasazo.webview.actions

import android.support.annotation.CallSuper
import com.cmbchina.car.R
import com.drasazo.common.DialogHelper
import com.drasazo.common.Logger
import com.drasazo.core.ILocationManager
import com.drasazo.core.IPayManager
import com.drasazo.core.IShareManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.data.local.DatabaseManager
import com.drasazo.injection.component.getComponent
import com.drasazo.webview.JsResponse
import com.drasazo.webview.WebResponseError
import com.drasazo.webview.WebViewActivity
import com.drasazo.webview.WebViewSceneChecker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseAction : IWebAction {

    lateinit var activity: WebViewActivity

    /**
     * Must be called before any other member is used. activity and the lazy services below all
     * depend on it.
     */
    fun init(activity: WebViewActivity) {
        this.activity = activity
        DaggerActionComponent.builder()
            .appComponent(activity.getComponent())
            .build()
            .inject(this)
        // Copied from the activity, so every action shares the activity's error table.
        webResponseError = activity.webResponseError
    }

    /**
     * Null until validSceneFlag runs, and each call to validSceneFlag replaces it.
     */
    private var sceneFlag: String? = null

    /**
     * 错误码播报
     */
    lateinit var webResponseError: WebResponseError

    lateinit var databaseManager: DatabaseManager

    /**
     * 获取位置服务
     */
    val locationManager: ILocationManager by lazy {
        // The cast throws ClassCastException if the service registered under this key is of
        // another type. Reading this before init fails because activity is still unset.
        ServiceManager.getService(activity, ServiceKey.LOCATION_MANAGER.key) as ILocationManager
    }

    /**
     * 登录用户
     */
    val loginManager: IUser by lazy {
        ServiceManager.getService(activity, ServiceKey.USER_MANAGER.key) as IUser
    }

    /**
     * 支付基础服务
     */
    val paymentManager: IPayManager by lazy {
        ServiceManager.getService(activity, ServiceKey.PAYMENT_MANAGER.key) as IPayManager
    }

    /**
     * 分享基础服务
     */
    val shareManager: IShareManager by lazy {
        ServiceManager.getService(activity, ServiceKey.SHARE_MANAGER.key) as IShareManager
    }

    /**
     * After onDestroy disposes it, anything added through addToComposite is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onRestart() {
    }

    /**
     * Subclasses must call super, or their subscriptions outlive the action.
     */
    @CallSuper
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * 添加任务
     */
    fun Disposable.addToComposite():Disposable{
        compositeDisposable.add(this)
        return this
    }

    /**
     * The extension above compiles to addToComposite(Disposable) on the JVM, so this member needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("addDisposable")
    fun addToComposite(disposable: Disposable) = disposable.addToComposite()

    /**
     * 回调方法
     */
    open fun <T> callJsMethod(arg: JsResponse<T>) {
        // Responses sent while the activity is finishing are dropped and only logged.
        if (!activity.isFinishing) {
            activity.callJsMethod(arg)
        } else {
            Logger.log("BaseAction callJsMethod but activity is finishing!!")
        }
    }

    /**
     * 解析sceneFlag，为空时返回true
     */
    override fun validSceneFlag(url: String): Boolean {
        sceneFlag = WebViewSceneChecker.parseSceneFlag(url)
        // A blank flag, such as "  ", also counts as empty and returns true.
        return sceneFlag.isNullOrBlank()
    }

    open fun getSceneFlag(): String? = sceneFlag

    /**
     * 检查是否安装微信
     */
    fun isWxInstalled():Boolean {
        // Reading paymentManager here resolves the lazy service on the first call.
        val installed = paymentManager.wxPayment.isSupport()
        if (!installed) {
            // The dialog is this method's only feedback to the user, and the caller just receives
            // false.
            DialogHelper.createDialog(
                activity,
                activity.getString(R.string.no_install_wx),
                activity.getString(R.string.btn_ok))
                .show()
        }
        return installed
    }

}
