/*
 * Fills a wash card from a WashMarkerItem after the base populate, showing only address and tags.
 * create inflates the layout whose root populate binds again from itemView.
 */
package com.drasazo.ui.map.merchant

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.MapMerchantWashBinding
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.WashMarkerItem
import com.drasazo.ui.map.views.setTags

class WashViewHolder(view: View, imageLoader: ImageLoader) :
    MerchantViewHolder(view, imageLoader) {

    override fun populate(item: MerchantModel) {
        super.populate(item)
        // If itemView has no data binding, only the base fill is kept.
        val binding: MapMerchantWashBinding = DataBindingUtil.bind(itemView) ?: return
        item as WashMarkerItem
        // The address goes into subDes1; this card has no price or distance row.
        binding.subDes1.text = item.address
        binding.tagsContainer.setTags(item.tags)
    }


    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?,
                   imageLoader: ImageLoader): WashViewHolder {
            return with(MapMerchantWashBinding.inflate(layoutInflater, parent, false)) {
                WashViewHolder(root, imageLoader)
            }
        }
    }
}
