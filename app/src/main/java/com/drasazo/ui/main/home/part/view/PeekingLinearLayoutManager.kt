package com.drasazo.ui.main.home.part.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * A horizontal list whose items take only the peek ratio of its width, so the next item shows at
 * the edge.
 */
open class PeekingLinearLayoutManager(context: Context?,
                                      @RecyclerView.Orientation orientation: Int = RecyclerView.HORIZONTAL,
                                      reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    open fun getPeekRatio(): Float = 0.8f

    private fun itemWidth(): Int = ((width - paddingLeft - paddingRight) * getPeekRatio()).roundToInt()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
            scaled(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
            scaled(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
            scaled(super.generateLayoutParams(c, attrs))

    /**
     * Params of another width are generated again, so every item gets the peek width.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
            super.checkLayoutParams(lp) && lp?.width == itemWidth()

    private fun scaled(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == RecyclerView.HORIZONTAL) lp.width = itemWidth()
        return lp
    }
}
