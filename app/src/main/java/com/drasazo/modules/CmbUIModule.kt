package com.drasazo.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.drasazo.ui.main.MainActivity
import com.drasazo.base.BaseActivity
import com.drasazo.common.Logger
import com.drasazo.common.mainHandler

class CmbUIModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun hideTabbar(hide: Boolean) {
        Logger.log("$TAG hide tabbar")
        mainHandler().post {
            // Read inside the runnable, so this is the activity current when it runs;
            // non-MainActivity screens ignore the call.
            val currentActivity = currentActivity
            if (currentActivity is MainActivity) {
                currentActivity.hideNavigationBar(hide)
            }
        }
    }

    @ReactMethod
    fun showToast(message: String?) {
        Logger.log("$TAG show toast")
        mainHandler().post {
            val currentActivity = currentActivity as BaseActivity?
            // The main screen shows no RN page, so it takes no RN toast.
            if (currentActivity !is MainActivity && currentActivity != null) {
                currentActivity.showToast(message ?: "RN toast")
            }
        }
    }

    @ReactMethod
    fun showModalLoading() {
        Logger.log("$TAG show loading")
        mainHandler().post {
            val activity = currentActivity as BaseActivity?
            activity?.showLoading(null,null)
        }
    }

    @ReactMethod
    fun hideModalLoading() {
        Logger.log("$TAG hide loading")
        mainHandler().post {
            val activity = currentActivity as BaseActivity?
            activity?.hideLoading()
        }
    }

    @ReactMethod
    fun popView() {
        Logger.log("$TAG popView")
        // Unlike the calls above, this finishes right away without posting.
        currentActivity?.finish()
    }

    @ReactMethod
    fun dismissView() {
        Logger.log("$TAG dismissView")
        currentActivity?.finish()
    }

    override fun getName(): String {
        // JavaScript looks the module up by this name.
        return "UIModules"
    }

    companion object {
        const val TAG = "CmbUIModule"
    }
}
