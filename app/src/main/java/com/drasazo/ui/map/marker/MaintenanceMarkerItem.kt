/*
 * Turns maintenance merchant data into a map marker. The constructor tags the data with
 * MerchantType.MAINTENANCE for MerchantModel, createViewHolder builds the detail view holder, and
 * three getters give the normal, selected and large marker images.
 */
package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MaintenanceViewHolder
import com.drasazo.ui.map.merchant.MerchantViewHolder

class MaintenanceMarkerItem(data: BaseMerchantModel) :
    MerchantModel(MerchantType.MAINTENANCE, data) {

  /**
   * Inflates through MaintenanceViewHolder.create using an inflater from the application context
   * rather than the parent's own context.
   */
  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return MaintenanceViewHolder.create(inflater, parent, imageLoader)
  }

  override val markerResId: Int
    get() = R.mipmap.marker_maintenance

  override val markerSelectedResId: Int
    get() = R.mipmap.marker_maintenance_selected

  override val bigMarkerResId: Int
    get() = R.mipmap.marker_maintenance_large
}
