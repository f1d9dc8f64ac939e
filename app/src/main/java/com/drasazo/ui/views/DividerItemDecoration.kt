package com.drasazo.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A line of [size] px in [color] under the rows of a vertical list, inset by [marginLeft] and
 * [marginRight]. The first [headerCount] rows get none, [drawBoundEdge] adds one above the first
 * row, and [drawLast] says whether the last row gets one.
 */
class DividerItemDecoration(
    private val size: Int,
    color: Int,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0,
    private val headerCount: Int = 0,
    private val drawBoundEdge: Boolean = false,
    private val drawLast: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (drawBoundEdge && position == 0) {
            outRect.top = size
        }
        if (hasDivider(position, state.itemCount)) {
            outRect.bottom = size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + marginLeft).toFloat()
        val right = (parent.width - parent.paddingRight - marginRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (drawBoundEdge && position == 0) {
                canvas.drawRect(left, (child.top - size).toFloat(), right, child.top.toFloat(), paint)
            }
            if (hasDivider(position, state.itemCount)) {
                canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + size).toFloat(), paint)
            }
        }
    }

    private fun hasDivider(position: Int, itemCount: Int) =
        position >= headerCount && (drawLast || position < itemCount - 1)
}
