/*
 * Builds one service tile in a FlexboxLayout and fills it from a ServiceItem. create inflates the
 * tile, sets its width and adds it to the container. populate then sets its title, icon and click
 * handling.
 */
package com.drasazo.ui.main.home

import android.content.Intent
import android.view.LayoutInflater
import com.cmbchina.car.R
import com.google.android.flexbox.FlexboxLayout
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.HomeServiceItemBinding
import com.drasazo.domain.services.ServiceItem
import com.drasazo.util.throttleClick

class MainServiceViewHolder(private val binding: HomeServiceItemBinding, private val imageLoader: ImageLoader) {

    companion object {
        fun create(container: FlexboxLayout, itemWidth: Int,
                   imageLoader: ImageLoader): MainServiceViewHolder {
            // Inflating against the container without attaching gives the root
            // FlexboxLayout.LayoutParams, which the cast below relies on.
            val binding = HomeServiceItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            (binding.root.layoutParams as FlexboxLayout.LayoutParams).apply {
                this.width = itemWidth
                // The width is set before addView, so the container lays the tile out at
                // itemWidth.
                container.addView(binding.root, this)
            }
            return MainServiceViewHolder(binding,imageLoader)
        }
    }
    fun populate(data: ServiceItem, clicker: ((Boolean, Intent) -> Unit)?) {
        binding.title.text = data.name
        imageLoader.load(binding.icon, data.imageUrl, R.mipmap.ic_placeholder_main_service)
        // Only enabled items get a click listener here; a click hands the item, the tile's context
        // and the possibly null clicker to handleClick.
        if (data.enabled) {
            binding.root.throttleClick {
                handleClick(data, binding.root.context, clicker)
            }
        }
    }
}
