package com.drasazo.domain.merchant

import com.drasazo.domain.common.MerchantType

/**
 * One outlet on the map or in the merchant list. poiName and zoomLevel come from the map answer
 * the outlet was part of (null and 0.0 for the plain list).
 */
open class BaseMerchantModel(var poiName: String?, val zoomLevel: Double, val scene: MerchantType = MerchantType.UNKNOWN) {
    var id: String = ""
    var name: String = ""
    var briefIntroduction: String? = null
    var recommendable: Boolean = false
    var distance: String = ""
    var tags: List<String> = emptyList()
    var image: String = ""
    var address: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var merchantId: String? = null
    var url: String = ""
    var discount: List<CouponTag> = emptyList()
    var rate: Int? = null
    var oilPrices: List<OilPrice> = emptyList()
    var reserveFee: String? = null
    var parkPrice: ParkPrice? = null
    var spaceDes: String? = null
}
