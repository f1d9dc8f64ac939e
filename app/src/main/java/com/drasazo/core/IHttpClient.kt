/*
 * Registers under ServiceKey.HTTP_CLIENT and supplies OkHttp clients through okHttpAuth and
 * okHttpNoAuth.
 */
package com.drasazo.core

import com.drasazo.base.IService
import okhttp3.OkHttpClient

interface IHttpClient : IService {
    override val name: String
        get() = ServiceKey.HTTP_CLIENT.key

    fun okHttpAuth(): OkHttpClient
    fun okHttpNoAuth(): OkHttpClient
}
