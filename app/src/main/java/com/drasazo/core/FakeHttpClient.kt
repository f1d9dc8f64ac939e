package com.drasazo.core

import android.support.annotation.Keep
import okhttp3.OkHttpClient

/**
 * One plain client for both kinds of request: no token is ever added.
 */
@Keep
class FakeHttpClient : IHttpClient {
    private val client by lazy { OkHttpClient() }

    override fun okHttpAuth(): OkHttpClient = client

    override fun okHttpNoAuth(): OkHttpClient = client
}
