/*
 * Turns one MerchantTags entry into a colored, outlined label that is inflated directly into a
 * parent container. populate parses the tag's text and background color strings and sets the text
 * and its color. It then recolors the label's shape background, using the background color as the
 * fill and the text color as the outline.
 */
package com.drasazo.ui.main.home.part.view

import android.databinding.DataBindingUtil
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorInt
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.databinding.MerchantTagViewBinding
import com.drasazo.domain.merchant.MerchantTags
import com.drasazo.util.getDimenValue
import com.drasazo.util.parseColor

class MerchantTagViewHolder(view: View) {

    // Null when the view carries no data binding
    private val binding: MerchantTagViewBinding? = DataBindingUtil.bind(view)

    companion object {

        fun create(parent: ViewGroup): MerchantTagViewHolder {
            // Passing true for attach adds the label to parent immediately, so the caller only
            // needs to call populate on the result.
            val binding = MerchantTagViewBinding.inflate(LayoutInflater.from(parent.context), parent, true)
            return MerchantTagViewHolder(binding.root)
        }
    }

    fun populate(tag: MerchantTags) {
        binding?.tagText?.let {
            // The parsed text color is used twice: for the text and as the stroke color of the
            // outline.
            val textColor = parseColor(tag.textColor)
            val backColor = parseColor(tag.backgroundColor)
            it.setTextColor(textColor)
            it.text = tag.text
            setBackground(it, textColor, backColor)
        }
    }

    private fun setBackground(view: TextView, @ColorInt stroke: Int, @ColorInt backgroundColor: Int) {
        // The label's background must be a GradientDrawable, or the cast throws. mutate gives this
        // view its own drawable state, so recoloring one tag does not change other labels that
        // share the same shape resource.
        val drawable = (view.background as GradientDrawable).mutate() as GradientDrawable
        drawable.setColor(backgroundColor)
        // The stroke width is read from the most_divider_size dimension.
        drawable.setStroke(view.context.getDimenValue(R.dimen.most_divider_size), stroke)
        view.background = drawable
    }
}
