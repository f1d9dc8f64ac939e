/*
 * Helpers shared by the account tests. server and user are getters that are read fresh on every
 * access, so they follow the services rebuilt by resetServices. logIn calls the real SMS-code and
 * login requests against the test server, then passes the result to the user service, so a test is
 * already logged in before it starts any screen.
 */
package com.drasazo.ui.account

import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.user.UserInfo
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import com.drasazo.stubserver.TestServer
import org.robolectric.RuntimeEnvironment

/**
 * The app's services over the shared stand-in server, and a user logged in there.
 */
object Account {
    val server get() = TestServer.server

    val user: IUser get() = ServiceManager.getService(RuntimeEnvironment.getApplication(), ServiceKey.USER_MANAGER.key) as IUser

    fun resetServices() {
        Services.reset(RuntimeEnvironment.getApplication())
        System.setProperty(ApolloGraphQL.SERVER_URL_PROPERTY, server.url())
    }

    fun logIn(phone: String): UserInfo {
        val users = UserDataSource(RuntimeEnvironment.getApplication())
        users.sendSmsCode(phone).blockingFirst()
        val login = users.login(SmsLoginParam(phone, server.lastSmsCode(phone)), true, null).blockingFirst()
        user.handleLogin(login.id, login.userInfo)
        return login.userInfo
    }
}
