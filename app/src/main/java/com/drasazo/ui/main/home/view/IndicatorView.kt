/*
 * Draws a row of page dots, one child View per page, with the current page shown in a wider
 * checked drawable. A caller uses init to build the row, which rebuilds the children only when the
 * count changes. It then calls setCurrentIndex on each page change to restyle and resize every
 * dot. The layout parameters depend on the shared currentPage field, so currentPage must be
 * updated before the parameters are rebuilt.
 */
package com.drasazo.ui.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cmbchina.car.R
import com.drasazo.util.getDrawableCompat

class IndicatorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Width and height in pixels. The checked dot differs only in width and shares the same
     * height.
     */
    private val indicatorUncheckedSize =
        Pair(
            context.resources.getDimensionPixelSize(R.dimen.indicator_dot_width),
            context.resources.getDimensionPixelSize(R.dimen.indicator_dot_height)
        )
    private val indicatorCheckedSize =
        Pair(
            context.resources.getDimensionPixelSize(R.dimen.indicator_dot_checked_width),
            context.resources.getDimensionPixelSize(R.dimen.indicator_dot_height)
        )
    private val dividerWidth = context.resources.getDimensionPixelSize(
        R.dimen.indicator_divider_width
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private val uncheckedDrawable = context.getDrawableCompat(R.drawable.indicator_unchecked)
    private val checkedDrawable = context.getDrawableCompat(R.drawable.indicator_checked)
    private var currentPage = 0

    /**
     * If the size is unchanged, the existing dots are kept and only the selection is updated. The
     * new children get provisional parameters that setCurrentIndex then replaces.
     */
    fun init(size: Int, selectIndex: Int) {
        if (size != childCount) {
            removeAllViews()
            for (i in 0 until size) {
                addView(View(context), layoutParams(i))
            }
        }
        setCurrentIndex(selectIndex)
    }

    fun setCurrentIndex(index: Int) {
        if (childCount == 0) return

        // The index wraps by the dot count: with 3 dots, index 4 selects dot 1. A negative index
        // leaves a negative remainder that matches no dot, so every dot is drawn unchecked.
        currentPage = index % childCount
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                if (i == currentPage) {
                    background = checkedDrawable
                    layoutParams = layoutParams(i)
                } else {
                    background = uncheckedDrawable
                    layoutParams = layoutParams(i)
                }
            }
        }
    }

    /**
     * Each dot after the first gets a start margin of the divider width, so with 3 dots there are
     * two gaps.
     */
    private fun layoutParams(i: Int): LayoutParams {
        val layoutParams = if (i == currentPage) {
            LayoutParams(indicatorCheckedSize.first, indicatorCheckedSize.second)
        } else {
            LayoutParams(indicatorUncheckedSize.first, indicatorUncheckedSize.second)
        }
        if (i != 0) {
            layoutParams.marginStart = dividerWidth
        }
        return layoutParams
    }

}
