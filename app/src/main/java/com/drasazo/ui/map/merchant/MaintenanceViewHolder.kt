/*
 * Renders a maintenance merchant row. The companion factory inflates the maintenance layout and
 * wraps its root view. populate lets the base holder fill the shared fields first, then finds the
 * binding attached to the item view and sets the maintenance-specific fields.
 */
package com.drasazo.ui.map.merchant

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.MapMerchantMaintainBinding
import com.drasazo.ui.map.marker.MaintenanceMarkerItem
import com.drasazo.ui.map.marker.MerchantModel

class MaintenanceViewHolder(
    view: View,
    imageLoader: ImageLoader
) : MerchantViewHolder(view, imageLoader) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?,imageLoader: ImageLoader): MaintenanceViewHolder {
            val binding: MapMerchantMaintainBinding =
                MapMerchantMaintainBinding.inflate(layoutInflater, parent, false)
            return MaintenanceViewHolder(binding.root, imageLoader)
        }
    }

    override fun populate(item: MerchantModel) {
        super.populate(item)
        // The binding is looked up from itemView rather than stored; if the view was not inflated
        // through data binding, this is null and only the base fields are filled.
        val binding :MapMerchantMaintainBinding? = DataBindingUtil.findBinding(itemView)
        if (binding != null) {
            // The cast throws if a non-maintenance model arrives; the adapter picks this holder
            // only for the Maintenance scene type.
            item as MaintenanceMarkerItem
            binding.subDes1.text = item.subDescription
            // Maintenance rows show a sub-description and no star rating.
            binding.rateStart.visibility = View.GONE
        }
    }
}
