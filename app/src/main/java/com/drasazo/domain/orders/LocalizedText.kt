package com.drasazo.domain.orders

/**
 * Text the server has already put into the user's language.
 */
data class LocalizedText(val text: String)
