/*
 * Binds location search results into list rows: each view holder fills name, address, type icon
 * and distance from a LocationItem. The keyword is highlighted with one shared orange foreground
 * span, first in the name and, only if the name has no match, in the address. The holder tells
 * which case applied by asking the name text where that span starts.
 */
package com.drasazo.ui.location.search

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.databinding.LocationListItemViewBinding
import com.drasazo.domain.search.ItemType
import com.drasazo.domain.search.LocationItem
import com.drasazo.util.ResourceUtils

class LocationItemAdapter(context: Context) :
        BaseRecycleAdapter<LocationItem>(context) {

    /**
     * Created once per adapter and reused by every row, so populate can find it on the name text
     * by identity.
     */
    private val highLightSpan = ForegroundColorSpan(ResourceUtils.getColor(context, R.color.gl_orange_5))

    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LocationItem> {
        val binding = LocationListItemViewBinding.inflate(getLayoutInflater(), parent, false)
        return LocationItemViewHolder(binding)
    }

    inner class LocationItemViewHolder(private val binding: LocationListItemViewBinding) :
            BaseViewHolder<LocationItem>(binding.root) {

        override fun populate(item: LocationItem) {
            val highlightedName = highlightText(item.name, item.keyword)
            binding.locationItemName.text = highlightedName
            // The address is only highlighted when the keyword was not found in the name
            binding.locationItemAddress.text = if (highlightedName.getSpanStart(highLightSpan) < 0) {
                highlightText(item.address, item.keyword)
            } else {
                item.address
            }
            binding.typeIcon.setImageResource(when(item.type) {
                ItemType.MERCHANT -> R.drawable.ic_type_merchant
                else -> R.drawable.ic_type_location
            })

            binding.distanceText.text = item.distance
            binding.distanceText.visibility = if (item.distance.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        private fun highlightText(text: String, keyword: String): SpannableString {
            val span = SpannableString(text)

            // Only the first, case-sensitive occurrence is marked: for "Main Street" and keyword
            // "Street", indexOf gives 5 and the span covers 5 to 11. With no match, indexOf gives
            // -1 and the text is returned without a span, so getSpanStart in populate also reports
            // -1.
            text.indexOf(keyword).let { index ->
                if (index >= 0) span.setSpan(
                        highLightSpan,
                        index,
                        index + keyword.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }
    }

}
