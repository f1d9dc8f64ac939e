/*
 * A list of merchants with an optional place name and a level.
 */
package com.drasazo.domain.merchant

data class NearMapMerchantModel(val poiName: String?, val level: Double, val merchants: List<BaseMerchantModel>)
