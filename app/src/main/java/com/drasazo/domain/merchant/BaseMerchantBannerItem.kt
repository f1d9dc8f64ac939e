/*
 * Merchant banner entry; distance is held as text, not as a number.
 */
package com.drasazo.domain.merchant

data class BaseMerchantBannerItem(
    val id: String,
    val name: String,
    val briefIntroduction: String?,
    val recommendable: Boolean,
    val distance: String
)
