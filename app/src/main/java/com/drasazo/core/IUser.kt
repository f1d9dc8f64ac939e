/*
 * User service contract holding an optional token and UserInfo, with login state, a login screen
 * Intent, and calls to log in, log out and save the user.
 */
package com.drasazo.core

import android.content.Intent
import com.drasazo.base.IService
import com.drasazo.core.user.UserInfo

interface IUser: IService {
    override val name: String
        get() = ServiceKey.USER_MANAGER.key

    val token: String?
    val user: UserInfo?
    fun isLogin(): Boolean
    fun loginUi(): Intent

    fun handleLogin(token: String?, user: UserInfo?)

    fun handleLogout()

    fun saveUser(userInfo: UserInfo): Boolean
}
