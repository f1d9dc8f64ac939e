package com.drasazo.ui.map.marker

import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.data.mapping.SceneType
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MerchantViewHolder

/**
 * A merchant shown on the map and in the map list. Each subclass gives the view holder of its
 * scene and its marker images.
 */
abstract class MerchantModel(type: MerchantType?, private val data: BaseMerchantModel?) {

    abstract fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder

    abstract val markerResId: Int

    abstract val markerSelectedResId: Int

    abstract val bigMarkerResId: Int

    val sceneType: SceneType = SceneType.values().firstOrNull { it.scene.name == type?.name } ?: SceneType.Unknown

    val id: String? get() = data?.id

    val merchantId: String? get() = data?.merchantId

    /**
     * The name of the place the query was centred on, shared by every merchant of one answer.
     */
    val name: String? get() = data?.poiName

    val title: String? get() = data?.name

    val merchantName: String? get() = data?.name

    val detailUrl: String? get() = data?.url

    val imageUrl: String? get() = data?.image

    val distance: String? get() = data?.distance

    val address: String? get() = data?.address

    val subDescription: String? get() = data?.briefIntroduction

    val tags: List<String>? get() = data?.tags

    val coupons get() = data?.discount

    val prices get() = data?.oilPrices

    val priceInfo get() = data?.parkPrice

    val price: String? get() = data?.reserveFee

    val latitude: Double get() = data?.latitude ?: 0.0

    val longitude: Double get() = data?.longitude ?: 0.0

    /**
     * Recommended merchants are the ones marked on the map while no scene is picked.
     */
    val isDefault: Boolean get() = data?.recommendable ?: false

    /**
     * Only a merchant with a position can be put on the map; an outlet without one comes as 0, 0.
     */
    val isDisplayable: Boolean get() = data != null && (data.latitude != 0.0 || data.longitude != 0.0)
}
