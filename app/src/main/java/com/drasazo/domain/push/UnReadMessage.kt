/*
 * Holds the unread push message count taken from the server's answer.
 */
package com.drasazo.domain.push

data class UnReadMessage(val count: Int)
