/*
 * Supplies two OkHttp clients through IHttpClient. The auth client adds the token, identity and
 * SMS rate-limit interceptors, and the no-auth client leaves out the token interceptor. onStart
 * must run before either client is first requested, because the lazy builders read the lateinit
 * device and userManager fields and would throw if those were not yet assigned.
 */
package com.drasazo.data.network

import android.content.Context
import android.support.annotation.Keep
import com.drasazo.common.HttpHelper
import com.drasazo.core.IDevice
import com.drasazo.core.IHttpClient
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import okhttp3.OkHttpClient

@Keep
class HttpClient : IHttpClient {
    /**
     * Built once, on first use; TokenHeaderInterceptor still reads the token on every request, so
     * a later login or logout takes effect without rebuilding this client.
     */
    private val okHttpAuth by lazy {
        HttpHelper.buildOkHttpClient(
            listOf(
                TokenHeaderInterceptor(userManager),
                IdentifyInterceptor(device),
                SmsSecurityInterceptor()

            )
        )
    }

    private val okHttpNoAuth by lazy {
        HttpHelper.buildOkHttpClient(
            listOf(
                IdentifyInterceptor(device),
                SmsSecurityInterceptor()
            )
        )
    }

    private lateinit var device: IDevice
    private lateinit var userManager: IUser

    override fun onStart(context: Context) {
        super.onStart(context)
        device = ServiceManager.getService(context, ServiceKey.DEVICE_MANAGER.key) as IDevice
        userManager = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
    }

    override fun okHttpAuth(): OkHttpClient {
        return okHttpAuth
    }

    override fun okHttpNoAuth(): OkHttpClient {
        return okHttpNoAuth
    }
}
