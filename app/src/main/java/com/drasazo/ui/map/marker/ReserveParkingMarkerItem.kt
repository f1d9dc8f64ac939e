/*
 * Wraps merchant data of type MerchantType.RESERPARK as a map marker. A ReserveParkingViewHolder
 * shows its details and is inflated with the application context's LayoutInflater.
 */
package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.drasazo.ui.map.merchant.ReserveParkingViewHolder

class ReserveParkingMarkerItem(data: BaseMerchantModel) :
    MerchantModel(MerchantType.RESERPARK, data) {

  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return ReserveParkingViewHolder.create(inflater, parent, imageLoader)
  }

  /**
   * Reuses the marker_park images of ParkingMarkerItem, so reservable and plain parking markers
   * look alike on the map and only their view holders differ.
   */
  override val markerResId: Int
    get() = R.mipmap.marker_park

  override val markerSelectedResId: Int
    get() = R.mipmap.marker_park_selected

  override val bigMarkerResId: Int
    get() = R.mipmap.marker_park_large
}
