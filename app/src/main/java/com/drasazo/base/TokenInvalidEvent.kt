/*
 * Event named "TokenInvalid" carrying a possibly null token and whether login is needed, which
 * defaults to true.
 */
package com.drasazo.base

import com.drasazo.common.BaseEvent

/**
 * Token失效事件
 */
class TokenInvalidEvent(private val token: String?, private val needLogin: Boolean = true): BaseEvent("TokenInvalid") {

    fun getToken(): String? {
        return token
    }

    fun getNeedLogin(): Boolean {
        return needLogin
    }
}
