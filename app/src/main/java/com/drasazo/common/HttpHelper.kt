/*
 * Builds the app's OkHttpClient. In debuggable builds it first adds a logging interceptor and a
 * Stetho network interceptor, both loaded by reflection. It then adds the caller's interceptors in
 * list order. If a debug class is missing, only an error is logged and a pass-through interceptor
 * takes its place, so the chain still works.
 */
package com.drasazo.common

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

object HttpHelper {
	private const val HTTP_TIMEOUT = 25L
	private const val PING_INTERVAL = 20L

	fun buildOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
		val builder = OkHttpClient.Builder()
		// Added before the caller's interceptors, so the logger receives requests before those
		// interceptors change them.
		if (isDebugMode()) {
			builder.addInterceptor(provideLoggerInterceptor())
					.addNetworkInterceptor(provideStethoInterceptor())
		}
		for (interceptor in interceptors) {
			builder.addInterceptor(interceptor)
		}
		// Read and connect timeouts are 25 seconds each. Pings every 20 seconds keep HTTP/2 and
		// web socket connections alive.
		return builder.pingInterval(PING_INTERVAL, TimeUnit.SECONDS)
				.readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
				.connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
				.build()
	}

	private fun provideStethoInterceptor(): Interceptor {
		return try {
			val cls = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor")
			cls.newInstance() as Interceptor
		} catch (e: Exception) {
			Logger.error("Can not find StethoInterceptor")
			EmptyInterceptor()
		}
	}

	private fun provideLoggerInterceptor(): Interceptor {
		try {
			val clz = Class.forName("okhttp3.logging.HttpLoggingInterceptor")
			val interceptor = clz.newInstance() as Interceptor
			val cls = Class.forName("okhttp3.logging.HttpLoggingInterceptor\$Level")
			val m = clz.getDeclaredMethod("setLevel", cls)
			// Picks the level by its position in the enum, so this depends on the declaration
			// order of the constants.
			m.invoke(interceptor, cls.enumConstants[2])
			return interceptor
		} catch (e: Exception) {
			Logger.error("Can not find HttpLoggingInterceptor")
		}
		return EmptyInterceptor()
	}

	private class EmptyInterceptor : Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			return chain.proceed(chain.request())
		}

	}
}
