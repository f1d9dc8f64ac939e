/*
 * Login methods; rawValue returns each one's string, SMS for SMS.
 */
package com.drasazo.domain.user

enum class LoginMode(private val value: String) {
    SMS("SMS");

    fun rawValue(): String = value
}
