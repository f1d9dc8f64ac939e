/*
 * Extension functions that fill fixed pairs of views in generated binding classes from lists that
 * may be shorter. Each view takes the list element at its own index, and a missing entry hides
 * that view with GONE. A null list therefore hides both views, and entries past the second are
 * ignored.
 */
package com.drasazo.ui.map.views

import android.view.View
import com.drasazo.databinding.MapPartItemTagsBinding
import com.drasazo.databinding.MapPartOilPriceContainerBinding
import com.drasazo.domain.merchant.OilPrice

/**
 * A tag that is null or empty counts as missing. For example, ["A", ""] shows tag1 as "A" and
 * hides tag2.
 */
fun MapPartItemTagsBinding.setTags(tags: List<String>?) {
    listOf(tag1, tag2).forEachIndexed { index, textView ->
        val tag = tags?.getOrNull(index)
        when (tag.isNullOrEmpty().not()) {
            true -> {
                textView.text = tag
                textView.visibility = View.VISIBLE
            }
            false -> textView.visibility = View.GONE
        }
    }
}

fun MapPartOilPriceContainerBinding.setPrices(oilPrices: List<OilPrice>?) {
    // getOrNull keeps a list with fewer than two prices from throwing, and the price view with no
    // entry is hidden.
    listOf(priceViewOne, priceViewTwo).forEachIndexed { index, priceBinding ->
        val price = oilPrices?.getOrNull(index)
        when (price) {
            null -> priceBinding.root.visibility = View.GONE
            else -> {
                priceBinding.root.visibility = View.VISIBLE
                priceBinding.tvOilPrice.text = price.price
                priceBinding.tvOilType.text = price.type
            }
        }
    }
}
