/*
 * Copies each outgoing request and sets fixed version and platform headers plus two device
 * identifiers before passing it on. header() replaces any earlier value with the same name instead
 * of adding a second one.
 */
package com.drasazo.data.network

import com.ishumei.g.a_2
import com.drasazo.core.IDevice
import okhttp3.Interceptor
import okhttp3.Response

class IdentifyInterceptor(private val deviceManager: IDevice) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain
            .request()
            .newBuilder()

        // 记录APP版本
        requestBuilder.header("DrasaZo-Version", "1.14.0")

        // 添加设备识别信息
        requestBuilder.header("DrasaZo-Platform", "ANDROID")
        //数美设备指纹
        requestBuilder.header("ShuMeiDeviceId", a_2.b())
        //设备ID
        requestBuilder.header("deviceId", deviceManager.deviceId)

        return chain.proceed(requestBuilder.build())
    }
}
