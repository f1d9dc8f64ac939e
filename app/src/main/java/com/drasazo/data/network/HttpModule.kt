package com.drasazo.data.network

import android.content.Context
import com.drasazo.core.IHttpClient
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

class HttpModule {

    /**
     * The cast throws ClassCastException if the HTTP_CLIENT service is not an IHttpClient.
     */
    fun provideOkHttpClientWithToken(context: Context) =
        (ServiceManager.getService(context, ServiceKey.HTTP_CLIENT.key) as IHttpClient).okHttpAuth()

    fun provideOkHttpClientWithoutToken(context: Context) =
        (ServiceManager.getService(context, ServiceKey.HTTP_CLIENT.key) as IHttpClient).okHttpNoAuth()
}
