/*
 * Reads the user's token on every request and, when it is non-empty, adds an Authorization header
 * in the form "Token <value>". When there is no token, the request is sent unchanged.
 */
package com.drasazo.data.network

import android.text.TextUtils
import com.drasazo.core.IUser
import okhttp3.Interceptor
import okhttp3.Response

class TokenHeaderInterceptor(private val userManager: IUser) : Interceptor {

    companion object {
        const val TOKEN_HEADER = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain
                .request()
                .newBuilder()
        val token = getToken()
        // TextUtils.isEmpty treats null and "" the same, so neither one adds a header.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader(TOKEN_HEADER, formatToken(token))
        }

        return chain.proceed(requestBuilder.build())
    }

    private fun formatToken(token: String?) = "Token $token"
    private fun getToken() = userManager.token
}
