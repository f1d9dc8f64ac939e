/*
 * Every member gives a fixed answer: token and user are null, isLogin and saveUser return false,
 * the login and logout handlers are empty, and loginUi throws NoServiceException with name.
 */
package com.drasazo.core

import android.content.Intent
import android.support.annotation.Keep
import com.drasazo.core.user.UserInfo
import com.drasazo.exception.NoServiceException

/**
 * Nobody is logged in and nobody can log in.
 */
@Keep
class FakeUser : IUser {
    override val token: String? = null

    override val user: UserInfo? = null

    override fun isLogin(): Boolean = false

    override fun loginUi(): Intent = throw NoServiceException(name)

    override fun handleLogin(token: String?, user: UserInfo?) {
    }

    override fun handleLogout() {
    }

    override fun saveUser(userInfo: UserInfo): Boolean = false
}
