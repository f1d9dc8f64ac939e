package com.drasazo.domain.merchant

import com.drasazo.domain.common.MerchantType

/**
 * The default (no outlet recommended) has UNKNOWN type and empty texts.
 */
data class HomeRecommendOutlet(
    val type: MerchantType = MerchantType.UNKNOWN,
    val name: String = "",
    val id: String = "",
    val coupon: String? = null,
    val url: String = "",
    val advice: String? = null
)
