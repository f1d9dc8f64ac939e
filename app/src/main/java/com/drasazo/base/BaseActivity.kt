/*
 * Base activity that gives subclasses shared screen plumbing plus callback wrappers around
 * permission requests and activity results. Request codes come from one counter shared by every
 * instance, and each callback is stored in a map under its code so the system's later result can
 * be routed back to it. The pendingPermissions map links the default permissions queued in
 * onCreate with explicit requests. requestPermissions adds entries to it, and
 * onRequestPermissionsResult reads it to pick the callback outcome and then empties it. Toasts
 * only appear between onResume and onPause, and a lazily built loading overlay is attached to or
 * removed from the content frame.
 */
package com.drasazo.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.drasazo.GlideProvider
import com.drasazo.common.getFringeHeight
import com.drasazo.common.hasPermissions
import com.drasazo.core.IUser
import com.drasazo.core.R
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.util.ResourceUtils
import com.drasazo.util.subscribeOnMain
import com.drasazo.view.AnimationToast
import com.drasazo.view.CustomToolbar
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity : AppCompatActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {

        /**
         * Starts at 100, so the first code handed out is 101; the same code space serves both
         * permission and activity-result requests.
         */
        private val REQUEST_CODE = AtomicInteger(100)

        fun getRequestCode() = REQUEST_CODE.incrementAndGet()
    }
    /**
     * Maps a permission to the request code that last asked for it; 0 marks a permission that is
     * still missing but not tied to any live request.
     */
    private var pendingPermissions: MutableMap<String, Int> = HashMap()
    /**
     * Permission callbacks keyed by request code; each is removed when its result arrives, so it
     * runs at most once.
     */
    private val resultPermissionMap: MutableMap<Int, (isAllowed: Boolean) -> Unit> = HashMap()
    /**
     * Activity-result callbacks keyed by the code from requestForResult.
     */
    private val requestsList = HashMap<Int, (isOk: Boolean, it: Intent?) -> Unit>()
    /**
     * Subclasses map permission names to actions run in onRequestPermissionsResult whenever that
     * permission is granted.
     */
    open fun getDefaultPerms(): Map<String, () -> Unit> = mapOf()
    /**
     * Set in onResume and onPause; every showToast and showToastNoImage overload checks it and
     * does nothing while false.
     */
    var isForeground: Boolean = false
        get() = field
        private set

    open fun isLoginUi(): Boolean = false


    open fun isPreHomePage(): Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing defaults are only queued here with code 0; no dialog is shown until the next
        // explicit requestPermissions call sends them along.
        getDefaultPerms().filter {
            !hasPermission(it.key)//过滤已经获取到的授权
        }.forEach {
            pendingPermissions[it.key] = 0
        }
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }


    var customToolbar: CustomToolbar? = null
        private set

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Only this overload attaches the toolbar, so a layout set through setContentView(View)
        // gets no customToolbar.
        initToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * [light]statusBar背景黑底默认是false，白色背景时为true
     */
    fun setStatusBarTheme(light: Boolean = false) {
        // From Lollipop on, content is laid out under a status bar painted by the window. Below M
        // the light-status-bar flag is not set, and default_shadow is used instead of
        // white_transparent. Before Lollipop only the translucent flag is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (light) {
                    //白色背景状态栏默认bai
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                }
                window.statusBarColor = ResourceUtils.getColor(this, R.color.white_transparent)
            } else {
                window.statusBarColor = ResourceUtils.getColor(this, R.color.default_shadow)
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Top padding is the notch height plus dimen_6, for example 80 px + 12 px = 92 px;
        // subclasses can override fitNotch to place it elsewhere.
        fitNotch(getFringeHeight(this) + ResourceUtils.getDimensionPixelSize(this, R.dimen.dimen_6))
    }

    open fun fitNotch(topPadding: Int) {
        customToolbar?.setTopPadding(topPadding)
    }

    private fun initToolbar() {
        customToolbar = CustomToolbar.attach(this)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Keeps the toolbar title in step with every setTitle call on the activity.
        customToolbar?.setTitle(title)
    }

    fun showToast(message: Int, longer: Boolean = false, toastType: Int = 2) {
        if (isForeground) {
            // The boolean is passed on as 1 for long and 0 for short.
            AnimationToast.makeWithImage(applicationContext, message, if (longer) 1 else 0, toastType).show()
        }
    }

    fun showToast(message: String, longer: Boolean = false, toastType: Int = 2) {
        if (isForeground) {
            when (message) {
                // The general server error text is shown without an image; any other text gets
                // one.
                getString(R.string.server_error_general) -> showToastNoImage(message, longer)
                else ->
                    AnimationToast.makeWithImageAndDuration(
                        applicationContext, message, if (longer) 1 else 0, toastType).show()
            }
        }
    }

    fun showToast(message: String, duration: Int, toastType: Int = 2) {
        if (isForeground) {
            // 时长不在 2000..3500 毫秒之间时使用 2000
            val mDuration = when {
                duration < 2000 || duration >= 3500  -> 2000
                else                                 -> duration
            }
            when (message) {
                // This passes the raw duration, but showToastNoImage(String, Int) applies the same
                // 2000..3500 clamp itself.
                getString(R.string.server_error_general) -> showToastNoImage(message, duration)
                else -> AnimationToast.makeWithImageAndDuration(
                    applicationContext, message, mDuration, toastType).show()
            }
        }
    }

    fun showToastNoImage(message: String, longer: Boolean = false) {
        if (isForeground) {
            AnimationToast.makeWithNoImage(applicationContext, message, if (longer) 1 else 0).show()
        }
    }

    fun showToastNoImage(message: String, duration: Int) {
        if (isForeground) {
            val mDuration = when {
                duration < 2000 || duration >= 3500  -> 2000
                else                                 -> duration
            }
            AnimationToast.makeWithNoImageAndDuration(applicationContext, message, mDuration).show()
        }
    }
    /**
     * The overlay is inflated against the content frame without attaching it. Glide loads the
     * animation only while the view is in a window and clears it on detach, so repeated show and
     * hide cycles reload it.
     */
    private val loading: View by lazy {
        val group: ViewGroup = findViewById(Window.ID_ANDROID_CONTENT)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_loading_wait,
            group, false)
        val image = view.findViewById<View>(R.id.image) as ImageView
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // 以原始尺寸加载
                GlideProvider.with(image).load(R.drawable.ic_loading_wait)
                    .overrideSize(Int.MIN_VALUE, Int.MIN_VALUE).into(image)
            }

            override fun onViewDetachedFromWindow(v: View?) {
                GlideProvider.with(image).clear(image)
            }
        })
        view
    }

    fun showLoading() {
        // Checking parent makes repeated calls harmless, because addView throws if the view
        // already has a parent.
        if (loading.parent == null) {
            findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT).addView(loading)
        }
    }

    fun hideLoading() {
        if (loading.parent != null) {
            findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT).removeView(loading)
        }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }


    /**
     * From M on, if any permission is missing, a fresh code is tagged onto every requested
     * permission and the callback is stored. Below M, or when all are granted, the callback gets
     * true at once.
     */
    fun requestPermissions(permissions: Array<String>, callback: (isAllowed: Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var ok = true
            for (permission in permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    ok = false
                    break
                }
            }
            if (!ok) {
                val requestCode = getRequestCode()
                resultPermissionMap[requestCode] = callback
                permissions.forEach {
                    pendingPermissions[it] = requestCode
                }
                // Asks for every pending key, not just these permissions, so queued defaults and
                // earlier leftovers are bundled into this dialog.
                ActivityCompat.requestPermissions(this, pendingPermissions.keys.toTypedArray(), requestCode)
                return
            }
        }
        callback.invoke(true)
    }



    fun requestPermissions(permissions: Array<String>): Flowable<Boolean> {
        // Holds the emitter of the latest subscription. It receives one onNext per result and is
        // never completed.
        var mEmitter:FlowableEmitter<Boolean>?= null
        val mCalback: (isAllowed: Boolean) -> Unit = {
            mEmitter?.onNext(it)
        }
        return Flowable.create<Boolean>({
            mEmitter = it
            requestPermissions(permissions, mCalback)
        },BackpressureStrategy.BUFFER)
            .subscribeOnMain()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied permission that was tagged with another code drops back to 0 and so does not
        // affect this request's outcome.
        permissions.forEachIndexed { index, s ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.remove(s)
                getDefaultPerms()[s]?.invoke()
            } else {
                // 本次请求被拒绝的权限保留请求码
                if (pendingPermissions[s] != requestCode) {
                    pendingPermissions[s] = 0
                }
            }
        }
        // True if any permission tagged with this code is still pending, meaning it was denied.
        // Example: camera and microphone asked under code 101, camera granted, microphone denied:
        // microphone stays 101, so the callback gets false. If the arrays come back empty, every
        // tagged entry remains and the result is also false.
        val eq = pendingPermissions.isNotEmpty() && pendingPermissions.any {
            it.value == requestCode
        }
        // An unknown code finds no callback and is ignored.
        resultPermissionMap.remove(requestCode)?.invoke(!eq)
        // Clearing drops denied defaults too, so they are not asked for again until a later
        // onCreate queues them.
        pendingPermissions.clear()
    }

    fun hasPermission(vararg permissions: String): Boolean {
        return hasPermissions(this, permissions.asList())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback runs before super, and only RESULT_OK counts as success; a cancel gives
        // false.
        requestsList.remove(requestCode)?.invoke(resultCode == Activity.RESULT_OK, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun requestForResult(intent: Intent, callback: (isOk: Boolean, it: Intent?) -> Unit) {
        val requestCode = getRequestCode()
        requestsList[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }



    /**
     * 获取用户登录页面
     */
    fun requestLogin() {
        // The service must be an IUser; otherwise the cast throws.
        startActivity((ServiceManager.getService(
            applicationContext,
            ServiceKey.USER_MANAGER.key
        ) as IUser).loginUi())
    }

    /**
     * 获取用户登录结果
     */
    fun requestLoginResult(checkLogin: Boolean = false, callback: (isLogin: Boolean) -> Unit) {
        with(ServiceManager.getService(applicationContext, ServiceKey.USER_MANAGER.key) as IUser)
        {
            // Login is skipped only when checkLogin is set and the user is already logged in.
            // Otherwise the login screen opens for a result, and the callback gets true only for
            // RESULT_OK.
            if (checkLogin && isLogin()) {
                callback(true)
            } else {
                requestForResult(this.loginUi()) { isOk: Boolean, _: Intent? ->
                    callback(isOk)
                }
            }
        }
    }
}
