package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.drasazo.ui.map.merchant.ParkingViewHolder

/**
 * Both the merchant type and the data are passed as null, unlike the other marker items, which are
 * built from a BaseMerchantModel.
 */
class ParkingMarkerItem protected constructor() : MerchantModel(null, null) {

  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return ParkingViewHolder.create(inflater, parent, imageLoader)
  }

  override val markerResId: Int
    get() = R.mipmap.marker_park

  override val markerSelectedResId: Int
    get() = R.mipmap.marker_park_selected

  override val bigMarkerResId: Int
    get() = R.mipmap.marker_park_large
}
