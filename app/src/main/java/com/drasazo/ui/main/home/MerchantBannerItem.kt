package com.drasazo.ui.main.home

import com.drasazo.ui.map.marker.MerchantModel

/**
 * One outlet of the home map banner, as HomepageDisplayOutlet returns it. merchantModel is set
 * once the outlet is matched to a merchant shown on the map.
 */
class MerchantBannerItem(
        val id: String,
        val sellerName: String,
        val tagName: String?,
        val distance: String,
        val recommendable: Boolean
) {
    var merchantModel: MerchantModel? = null
}
