/*
 * Fills a reservable-parking card from a ReserveParkingMarkerItem after the base populate:
 * address, distance, tags, and a price row hidden when price is null or blank. create inflates the
 * layout whose root populate later binds again from itemView.
 */
package com.drasazo.ui.map.merchant

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.MapMerchantReserveParkBinding
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.ReserveParkingMarkerItem
import com.drasazo.ui.map.views.setTags

class ReserveParkingViewHolder(view: View, imageLoader: ImageLoader) :
    MerchantViewHolder(view, imageLoader) {

    override fun populate(item: MerchantModel) {
        super.populate(item)
        val binding: MapMerchantReserveParkBinding = DataBindingUtil.bind(itemView) ?: return
        // Any other MerchantModel subtype throws ClassCastException here.
        item as ReserveParkingMarkerItem
        binding.address.text = item.address
        // Price is one string with no unit, so only it is checked.
        if (item.price.isNullOrBlank()) {
            binding.priceContainer.visibility = View.GONE
        } else {
            binding.priceContainer.visibility = View.VISIBLE
            binding.priceValue.text = item.price
        }
        binding.tvDistance.text = item.distance
        binding.tagsContainer.setTags(item.tags)
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?,
                   imageLoader: ImageLoader): ReserveParkingViewHolder {
            // Passing false leaves attaching the view to the caller; parent only shapes the layout
            // params.
            return with(MapMerchantReserveParkBinding.inflate(layoutInflater, parent, false)) {
                ReserveParkingViewHolder(root, imageLoader)
            }
        }
    }
}
