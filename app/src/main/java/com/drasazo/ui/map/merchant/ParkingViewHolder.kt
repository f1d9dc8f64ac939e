/*
 * Fills a parking card from a ParkingMarkerItem after the base populate: address, tags, and a
 * price row shown only when price and unit are both set. create inflates the layout so that
 * populate can find its binding again from itemView.
 */
package com.drasazo.ui.map.merchant

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.MapMerchantParkBinding
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.ParkingMarkerItem
import com.drasazo.ui.map.views.setTags

class ParkingViewHolder(view: View, imageLoader: ImageLoader) :
    MerchantViewHolder(view, imageLoader) {

    override fun populate(item: MerchantModel) {
        super.populate(item)
        // This is null when itemView is not a data-binding layout; the method then keeps only the
        // base fill.
        val binding: MapMerchantParkBinding = DataBindingUtil.bind(itemView) ?: return
        // Callers must pass a ParkingMarkerItem; any other model throws ClassCastException here.
        item as ParkingMarkerItem
        binding.address.text = item.address
        // A price of "10" with a blank unit still hides the row.
        if (item.priceInfo?.price.isNullOrBlank() || item.priceInfo?.unit.isNullOrBlank()) {
            binding.priceContainer.visibility = View.GONE
        } else {
            binding.priceContainer.visibility = View.VISIBLE
            binding.priceValue.text = item.priceInfo?.price
            binding.priceUnit.text = itemView.context.getString(R.string.map_merchant_price_value, item.priceInfo?.unit)
        }
        binding.tagsContainer.setTags(item.tags)
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?,
                   imageLoader: ImageLoader): ParkingViewHolder {
            return with(MapMerchantParkBinding.inflate(layoutInflater, parent, false)) {
                ParkingViewHolder(root, imageLoader)
            }
        }
    }
}
