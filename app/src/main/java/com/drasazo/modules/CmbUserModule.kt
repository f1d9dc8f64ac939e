package com.drasazo.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.drasazo.common.Logger
import com.drasazo.di.component.LoginManagerProvider
import com.drasazo.util.LoginManager

class CmbUserModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    val loginManager: LoginManager = LoginManagerProvider.from(reactContext).loginManager()

    @ReactMethod
    fun getToken(p: Promise) {
        val token = loginManager.token
        // Logs only whether the token is blank, never its value.
        Logger.log("$TAG get token " + token.isNullOrBlank())
        // Resolves with null when there is no token; the promise is never rejected here.
        p.resolve(token)
    }

    @ReactMethod
    fun jumpToLogin() {
        Logger.log("$TAG jump to login")
        currentActivity?.startActivity(loginManager.loginIntent())
    }

    @ReactMethod
    fun notifyTokenExpired(token: String?) {
        Logger.log("$TAG react native notifyTokenExpired")
        loginManager.onTokenExpiredSync(token)
    }

    override fun getName(): String {
        // JavaScript looks the module up by this name.
        return "UserManagerModules"
    }

    companion object {
        const val TAG = "CmbUserModule"
    }
}
