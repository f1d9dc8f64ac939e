/*
 * Ties filling-station merchant data to a map marker. The data is tagged
 * MerchantType.FILLING_STATION, createViewHolder returns an OilViewHolder, and the three getters
 * name the oil marker images for the normal, selected and enlarged states.
 */
package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.drasazo.ui.map.merchant.OilViewHolder

class OilMarkerItem(data: BaseMerchantModel) : MerchantModel(MerchantType.FILLING_STATION, data) {
  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return OilViewHolder.create(inflater, parent, imageLoader)
  }

  /**
   * Each getter returns a fixed mipmap ID, so every OilMarkerItem shares the same three images.
   */
  override val markerResId: Int
    get() = R.mipmap.marker_oil

  override val markerSelectedResId: Int
    get() = R.mipmap.marker_oil_selected

  override val bigMarkerResId: Int
    get() = R.mipmap.marker_oil_large
}
