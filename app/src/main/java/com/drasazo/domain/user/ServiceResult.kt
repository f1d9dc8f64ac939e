package com.drasazo.domain.user

/**
 * The customer-service chat: whether it is on, and its page.
 */
data class ServiceResult(val botChatToggle: Boolean, val url: String)
