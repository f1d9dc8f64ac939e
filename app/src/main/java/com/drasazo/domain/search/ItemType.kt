package com.drasazo.domain.search

/**
 * A search result is one of the app's outlets (MERCHANT) or a map place (NORMAL).
 */
enum class ItemType { MERCHANT, NORMAL }
