package com.drasazo.ui.search.view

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
import com.drasazo.domain.search.SuggestionItem
import com.drasazo.util.ResourceUtils

class SearchAdapter(context: Context) : BaseRecycleAdapter<SuggestionItem>(context) {

  /**
   * One span instance serves every row; getSpanStart on this same object is how populate tells
   * whether the name matched.
   */
  private val highLightSpan = ForegroundColorSpan(ResourceUtils.getColor(context, R.color.gl_orange_5))

  override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SuggestionItem> {
    return SuggestionViewHolder(LocationListItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
  }

  inner class SuggestionViewHolder(private val binding: LocationListItemViewBinding) : BaseViewHolder<SuggestionItem>(binding.root) {

    override fun populate(item: SuggestionItem) {
      // getSpanStart returns -1 when highLightSpan was not set on name, meaning the keyword was
      // not found in it.
      val name = highlightText(item.name, item.keyword)
      binding.locationItemName.text = name

      // Only highlight the address when the name has no match
      val address = if (name.getSpanStart(highLightSpan) < 0) {
        highlightText(item.address, item.keyword)
      } else {
        item.address
      }

      binding.locationItemAddress.text = address
      binding.locationItemAddress.visibility = if (item.address.isBlank()) View.GONE else View.VISIBLE

      binding.typeIcon.setImageResource(R.drawable.ic_merchant_shop)

      binding.distanceText.text = item.distance
      binding.distanceText.visibility = if (item.distance.isBlank()) View.GONE else View.VISIBLE
    }


    private fun highlightText(text: String, keyword: String): SpannableString {
      val builder = SpannableString(text)
      // Case-sensitive, first occurrence only: name "Shop A", keyword "A" gives a span over 5..6.
      // An empty keyword gives 0, a zero-length span.
      val startIdx = text.indexOf(keyword)

      if (startIdx >= 0) {
        builder.setSpan(highLightSpan, startIdx, startIdx + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
      return builder
    }
  }
}
