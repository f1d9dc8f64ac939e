/*
 * Merchant card on the home list: scene, logo tag, tags and coupon promos, with optional subtitle,
 * distance, image and link.
 */
package com.drasazo.domain.merchant

import com.drasazo.domain.common.MerchantType

data class HomeMerchantItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val scene: MerchantType,
    val flag: MerchantLogoTag,
    val distance: String?,
    val img: String?,
    val tags: List<MerchantTags>,
    val coupons: List<MerchantPromo>,
    val url: String?
)
