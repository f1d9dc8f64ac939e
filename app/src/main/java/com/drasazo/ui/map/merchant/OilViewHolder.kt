/*
 * Shows an oil-station merchant: after the base card is filled, it binds the same itemView with
 * data binding to set the subtitle, tags and prices from an OilMarkerItem. create inflates the oil
 * layout and wraps its root in a new holder.
 */
package com.drasazo.ui.map.merchant

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.databinding.MapMerchantOilBinding
import com.drasazo.common.ImageLoader
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.OilMarkerItem
import com.drasazo.ui.map.views.setPrices
import com.drasazo.ui.map.views.setTags

/**
 * 用于展示加油商户信息
 */
class OilViewHolder(view: View, imageLoader: ImageLoader): MerchantViewHolder(view, imageLoader) {
    override fun populate(item: MerchantModel){
        super.populate(item)
        // If binding returns null, only the base fields are shown.
        val binding = DataBindingUtil.bind<MapMerchantOilBinding>(itemView)
        binding?.let {
            // Any other MerchantModel type throws here; after the cast, item is used as
            // OilMarkerItem.
            val oil = item as OilMarkerItem
            it.subDes1.text = item.subDescription
            it.tagsContainer.setTags(item.tags)
            it.priceContainer.setPrices(item.prices)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?, imageLoader: ImageLoader): OilViewHolder {
            // Not attached to parent here; parent only supplies layout params, and the list
            // attaches the view later.
            return MapMerchantOilBinding.inflate(layoutInflater, parent, false).root.let {
                OilViewHolder(it, imageLoader)
            }
        }
    }
}
