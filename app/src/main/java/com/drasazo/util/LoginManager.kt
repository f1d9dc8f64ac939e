/*
 * Keeps the login token and the user as strings in the local store, and derives the login state
 * from them. onStart must run first, because it sets the context and the store that the other
 * members read, and it registers for events that onStop unregisters. handleLogin and handleLogout
 * write or clear both keys and then post a login or logout event. A TokenInvalidEvent, delivered
 * on the main thread, goes through onTokenExpiredSync.
 */
package com.drasazo.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.annotation.Keep
import com.drasazo.base.LoginEvent
import com.drasazo.base.LogoutEvent
import com.drasazo.base.TokenInvalidEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.common.post
import com.drasazo.core.ILocalStore
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.user.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user service: keeps the token and the user, encrypted, in the local store.
 */
@Keep
class LoginManager : IUser {

    private lateinit var context: Context

    private lateinit var localStore: ILocalStore

    override fun onStart(context: Context) {
        super.onStart(context)
        this.context = context
        localStore = ServiceManager.getService(context, ServiceKey.LOCAL_STORE.key) as ILocalStore
        BaseEvent.register(this)
    }

    override fun onStop() {
        BaseEvent.unregister(this)
        super.onStop()
    }

    /**
     * An empty stored string reads as null, the same as no token.
     */
    override val token: String?
        get() = localStore.getString(KEY_TOKEN, true).takeIf { it.isNotEmpty() }

    /**
     * An empty string reads as null. JSON that Gson cannot parse goes to handler and also gives
     * null instead of throwing.
     */
    override val user: UserInfo?
        get() = localStore.getString(KEY_USER, true).takeIf { it.isNotEmpty() }?.let {
            try {
                GsonHolder.gson.fromJson(it, UserInfo::class.java)
            } catch (e: Throwable) {
                handler(e)
                null
            }
        }

    /**
     * Only the token decides the login state; the user is not checked.
     */
    override fun isLogin(): Boolean = token != null

    override fun loginUi(): Intent = Intent().setComponent(ComponentName(context, LOGIN_ACTIVITY))

    override fun handleLogin(token: String?, user: UserInfo?) {
        localStore.putString(KEY_TOKEN, token, true)
        localStore.putString(KEY_USER, user?.toJson(), true)
        LoginEvent().post()
    }

    override fun handleLogout() {
        localStore.putString(KEY_TOKEN, null, true)
        localStore.putString(KEY_USER, null, true)
        LogoutEvent().post()
    }

    /**
     * The key is written either way; the result only tells whether toJson gave non-empty text.
     */
    override fun saveUser(userInfo: UserInfo): Boolean {
        val json = userInfo.toJson()
        localStore.putString(KEY_USER, json, true)
        return json.isNotEmpty()
    }

    /**
     * A token the server or a page refused logs the user out; unless the page handles login
     * itself, the login screen opens.
     */
    fun onTokenExpiredSync(token: String?, needLogin: Boolean = true) {
        // Example: with stored token A, an event for token B is ignored, so an expiry reported for
        // an older token does not log out a newer login. A null token expires whatever is stored.
        if (!isLogin() || (token != null && token != this.token)) return
        handleLogout()
        if (needLogin) {
            // The context from onStart need not be an activity, and starting an activity from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(loginUi().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalid(event: TokenInvalidEvent) {
        onTokenExpiredSync(event.getToken(), event.getNeedLogin())
    }

    companion object {
        const val KEY_TOKEN = "key_token"
        const val KEY_USER = "key_user"
        private const val LOGIN_ACTIVITY = "com.drasazo.ui.login.LoginActivity"
    }
}
