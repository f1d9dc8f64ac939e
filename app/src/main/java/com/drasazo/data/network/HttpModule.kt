/*
 * Exposes the HTTP_CLIENT service's two OkHttp clients to Dagger, qualified as "withToken" and
 * "withoutToken", so injection sites pick authenticated or unauthenticated requests by name.
 */
package com.drasazo.data.network

import android.content.Context
import com.drasazo.core.IHttpClient
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class HttpModule {

    /**
     * The cast throws ClassCastException if the HTTP_CLIENT service is not an IHttpClient.
     */
    @Provides
    @Singleton
    @Named("withToken")
    fun provideOkHttpClientWithToken(context: Context) =
        (ServiceManager.getService(context, ServiceKey.HTTP_CLIENT.key) as IHttpClient).okHttpAuth()

    /**
     * Looks up the same service with the same cast; this client sends no Authorization header.
     */
    @Provides
    @Singleton
    @Named("withoutToken")
    fun provideOkHttpClientWithoutToken(context: Context) =
        (ServiceManager.getService(context, ServiceKey.HTTP_CLIENT.key) as IHttpClient).okHttpNoAuth()
}
