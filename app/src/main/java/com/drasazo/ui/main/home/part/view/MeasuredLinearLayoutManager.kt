/*
 * Sizes a non-scrolling list to fit its tallest item. onMeasure measures every adapter item at the
 * width scaled by getPeekRatio with an unbounded height. It then sets the height to the tallest
 * child plus padding and the largest top and bottom decoration insets.
 */
package com.drasazo.ui.main.home.part.view

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

class MeasuredLinearLayoutManager(context: Context?,
                                  @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
                                  reverseLayout: Boolean = false
) : PeekingLinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Returning false makes RecyclerView use the onMeasure below instead of its own auto-measure
     * pass.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }


    override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
    ) {
        val width = View.MeasureSpec.getSize(widthSpec)
        val measureWidth = (width * getPeekRatio()).roundToInt()

        val widthMode = View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY)
        val heightMode = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // The MIN_VALUE seeds let max take the first item's values; with no items they are never
        // read, since that branch uses padding alone.
        var measuredHeight = Int.MIN_VALUE
        val maxChildSpacing = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
        val childSpacing = Rect()

        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)

            view.measure(widthMode, heightMode)
            measuredHeight = max(measuredHeight, view.measuredHeight)
            calculateItemDecorationsForChild(view, childSpacing)
            maxChildSpacing.apply {
                top = max(top, childSpacing.top)
                bottom = max(bottom, childSpacing.bottom)
            }
        }
        // Example: items 120 and 180 px tall, padding 8 and 8, insets top 4 and bottom 6 give 180
        // + 16 + 4 + 6 = 206.
        val totalHeight = if (state.itemCount == 0) paddingTop + paddingBottom
                else measuredHeight + paddingTop + paddingBottom + maxChildSpacing.top + maxChildSpacing.bottom
        setMeasuredDimension(width, totalHeight)
    }
}
