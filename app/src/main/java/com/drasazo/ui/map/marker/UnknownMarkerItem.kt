/*
 * Marker item for merchant data tagged MerchantType.UNKNOWN. It supplies an UnknownViewHolder for
 * details but names no marker images.
 */
package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.drasazo.ui.map.merchant.UnknownViewHolder

class UnknownMarkerItem(data: BaseMerchantModel) : MerchantModel(MerchantType.UNKNOWN, data) {
  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return UnknownViewHolder.create(inflater, parent, imageLoader)
  }

  /**
   * 0 is Android's null resource ID, so none of the three getters points at a drawable.
   */
  override val markerResId: Int
    get() = 0

  override val markerSelectedResId: Int
    get() = 0

  override val bigMarkerResId: Int
    get() = 0
}
