package com.drasazo.ui.login

import android.content.Context
import com.drasazo.core.IUser
import com.drasazo.domain.user.LoginResult
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import io.reactivex.Flowable

class LoginRepository(private val context: Context) {

    lateinit var userManager: IUser

    private val userDataSource by lazy { UserDataSource(context) }

    fun sendSmsCode(phoneNo: String): Flowable<Boolean> = userDataSource.sendSmsCode(phoneNo)

    /**
     * A successful login hands its token and user to the user service, which keeps them and tells
     * the app (LoginEvent). Answers cached for an earlier user are dropped first.
     */
    fun login(phoneNo: String, smsCode: String, agreed: Boolean): Flowable<LoginResult> =
            userDataSource.login(SmsLoginParam(phoneNo, smsCode), agreed, null)
                    .doOnNext {
                        userDataSource.apolloGraphQL.clearCache()
                        userManager.handleLogin(it.id, it.userInfo)
                    }
}
