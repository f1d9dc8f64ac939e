package com.drasazo.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.statusbar.StatusBarModule
import com.drasazo.ui.main.MainActivity
import com.drasazo.base.BaseActivity
import com.drasazo.common.Logger
import com.drasazo.common.mainHandler

open class CompatStatusBarModule(reactContext: ReactApplicationContext) :
    StatusBarModule(reactContext) {

    // Lets this module replace React Native's built-in status bar module
    override fun canOverrideExistingModule(): Boolean {
        return true
    }

    @ReactMethod
    override fun setColor(color: Int, animated: Boolean) {
        Logger.log("$TAG set color $color , animated:$animated")
        // While MainActivity is current, every setter returns early, leaving its status bar
        // untouched.
        if (checkIsMain()) return
        super.setColor(color, animated)
    }

    @ReactMethod
    override fun setHidden(hidden: Boolean) {
        Logger.log("$TAG setHidden:$hidden")
        if (checkIsMain()) return
        super.setHidden(hidden)
    }

    @ReactMethod
    override fun setStyle(style: String?) {
        Logger.log("$TAG setStyle:$style")
        if (checkIsMain()) return
        // Captured before posting; when the activity is not a BaseActivity the style is dropped,
        // with no fallback to super.
        val activity = currentActivity as? BaseActivity
        mainHandler().post {
            // Only "dark-content" passes true; any other value, including null, passes false.
            activity?.setStatusBarDark(style == "dark-content")
        }
    }

    @ReactMethod
    override fun setTranslucent(translucent: Boolean) {
        Logger.log("$TAG setTranslucent:$translucent")
        if (checkIsMain()) return
        val activity = currentActivity as? BaseActivity
        // The translucent flag is ignored for a BaseActivity; otherwise the built-in handling
        // runs.
        if (activity != null) {
            mainHandler().post {
                activity.setStatusBarTranslucent()
            }
        } else super.setTranslucent(translucent)
    }

    // Status bar calls are ignored while MainActivity is the current activity
    private fun checkIsMain(): Boolean {
        return currentActivity is MainActivity
    }

    companion object {
        const val TAG = "StatusBarManager"
    }
}
