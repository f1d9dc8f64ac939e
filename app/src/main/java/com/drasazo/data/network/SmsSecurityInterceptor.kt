/*
 * Adds rate-limit and signature headers only to requests whose X-APOLLO-OPERATION-NAME header is
 * sendSmsCode. All other requests pass through as an unchanged rebuilt copy. Each matching request
 * gets a new timestamp and nonce, which are sent as headers and also signed together with a key.
 */
package com.drasazo.data.network

import com.drasazo.util.DateFormatter
import com.drasazo.util.DateUtils
import java.util.Date
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SmsSecurityInterceptor : Interceptor {
    companion object {
        // App-Id：确认安全 API 来源
        const val HEADER_VALUE_APPID = "front"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain
            .request()
            .newBuilder()
        val originRequest = chain.request()

        // 发送验证码请求 添加接口限流header
        if (check(originRequest)) {
            // Six digits from 0 to 9, for example "041937"; leading zeros are kept because the
            // digits are joined into a string.
            val nonCe = generateRandom(6)
            val timeStamp = DateFormatter.standardDateTime(Date())
            requestBuilder.header("RateLimit", "sms-code")
            requestBuilder.header("AppId", HEADER_VALUE_APPID)
            requestBuilder.header("Timestamp", timeStamp)
            requestBuilder.header("Nonce", nonCe)

            // 签名：时间戳 + 随机数 + 接口限流密钥
            val sign = signature(timeStamp, nonCe, "<RATE_LIMIT_SECRET_KEY>")
            requestBuilder.header("Signature", sign)
        }

        return chain.proceed(requestBuilder.build())
    }

    private fun check(request: Request): Boolean {
        // Only the first value of the header is checked; when the header is missing the result is
        // null, which never matches.
        val gqlOperationName = request.headers()?.values("X-APOLLO-OPERATION-NAME")?.firstOrNull()
        return gqlOperationName == "sendSmsCode"
    }

    private fun signature(timeStamp: String, nonce: String, secretKey: String): String {
        // The parts are joined in the order timestamp, nonce, key with no separator, and the
        // result goes to DateUtils.encode.
        return DateUtils.encode(timeStamp + nonce + secretKey)
    }

    private fun generateRandom(digit: Int): String {
        return (1..digit).map {
            Random.nextInt(0, 10)
        }.joinToString("")
    }



}
