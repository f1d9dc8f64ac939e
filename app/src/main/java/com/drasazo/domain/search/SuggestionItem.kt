package com.drasazo.domain.search

import com.drasazo.domain.common.MerchantType

/**
 * An outlet suggested for the typed text (keyword).
 */
data class SuggestionItem(
    val keyword: String,
    val id: String,
    val name: String,
    val url: String,
    val scene: MerchantType,
    val distance: String,
    val address: String
)
