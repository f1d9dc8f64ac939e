/*
 * Shows a merchant tagged MerchantType.BEAUTY with the wash marker images and a WashViewHolder.
 * MerchantModel receives the type and data from the constructor.
 */
package com.drasazo.ui.map.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.ui.map.merchant.MerchantViewHolder
import com.drasazo.ui.map.merchant.WashViewHolder

class WashMarkerItem(data: BaseMerchantModel) : MerchantModel(MerchantType.BEAUTY, data) {

  /**
   * Reads the context from the parent but inflates with its application context, then passes
   * parent and imageLoader on to WashViewHolder.create.
   */
  override fun createViewHolder(parent: ViewGroup, imageLoader: ImageLoader): MerchantViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context.applicationContext)
    return WashViewHolder.create(inflater, parent, imageLoader)
  }

  override val markerResId: Int
    get() = R.mipmap.marker_wash

  override val markerSelectedResId: Int
    get() = R.mipmap.marker_wash_selected

  override val bigMarkerResId: Int
    get() = R.mipmap.marker_wash_large
}
