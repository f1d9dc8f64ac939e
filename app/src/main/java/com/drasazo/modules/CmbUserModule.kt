/*
 * Bridges the app's user service to React Native as "UserManagerModules", so JS can read the
 * token, open the login screen, or report an expired token. The service is fetched from
 * ServiceManager once, when the module is built, and every call reuses it.
 */
package com.drasazo.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.drasazo.common.Logger
import com.drasazo.base.TokenInvalidEvent
import com.drasazo.common.post
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

class CmbUserModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    val loginManager: IUser = ServiceManager.getService(reactContext, ServiceKey.USER_MANAGER.key) as IUser

    @ReactMethod
    fun getToken(p: Promise) {
        val token = loginManager.token
        // Only whether the token is null or blank is logged; the promise still resolves with the
        // raw value, which may be null.
        Logger.log("$TAG get token " + token.isNullOrBlank())
        p.resolve(token)
    }

    @ReactMethod
    fun jumpToLogin() {
        Logger.log("$TAG jump to login")
        currentActivity?.startActivity(loginManager.loginUi())
    }

    @ReactMethod
    fun notifyTokenExpired(token: String?) {
        Logger.log("$TAG react native notifyTokenExpired")
        TokenInvalidEvent(token).post()
    }

    override fun getName(): String {
        return "UserManagerModules"
    }

    companion object {
        const val TAG = "CmbUserModule"
    }
}
