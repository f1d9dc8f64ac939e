/*
 * Scroll container that decides whether to take over vertical drags depending on how much of a
 * monitored collapse view is still on screen. `monitorViews` must supply the collapse and stretch
 * views before any touch reaches `onInterceptTouchEvent`, which otherwise throws. On each global
 * layout, the stretch view's height is set so the content can scroll far enough to push the
 * collapse view up to the target offset. Touches are tracked from `ACTION_DOWN` through
 * `ACTION_MOVE`, and `canScroll` makes the final intercept choice for vertical moves.
 */
package com.drasazo.ui.main.cars.news.view

import android.content.Context
import android.graphics.Rect
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.cmbchina.car.R
import com.drasazo.common.Logger
import com.drasazo.common.getFringeHeight
import com.drasazo.util.ResourceUtils
import com.drasazo.util.orFalse

/**
 * Monitors collapsible header views and controls their dragging.
 */
class ConditionalScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    companion object

    /**
     * Running totals since the last `ACTION_DOWN`: the absolute x and y travel, the previous
     * position, and the signed y travel, which is negative when the finger has moved up.
     */
    private var xDistance: Float = 0F
    private var yDistance: Float = 0F
    private var xLast: Float = 0F
    private var yLast: Float = 0F
    private var relativeY: Float = 0F
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Bottom edge of the collapsible view's visible area on screen. */
    private fun collapseVisibleHeight(): Int {
        // If `collapseView` is null, `r` stays empty and 0 is returned.
        val r = Rect()
        collapseView?.getGlobalVisibleRect(r)
        return r.bottom
    }

    /** Whether the drag can take place. */
    private var canScroll = true
    private var collapseViewHeight: Int = 0
    private var originalViewHeight: Int = 0
    private var targetTopOffset: Int = 0
    private var lastStretchHeight: Int = 0
    private var collapseView: View? = null
    private var stretchView: View? = null
    private var touchInterceptor: (() -> Boolean)? = null
    private var offsetListener: ((Int) -> Unit)? = null

    fun setTargetOffset(listener: ((Int) -> Unit)?) {
        offsetListener = listener

        // Reports the offset still left before the target, e.g. `lastStretchHeight` 300 with
        // `scrollY` 120 gives 180.
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
            offsetListener?.invoke(lastStretchHeight - (view?.scrollY ?: 0))
        })
    }

    init {

        // Stretch the stretch view so that the collapse view can be scrolled up to the target offset.
        viewTreeObserver.addOnGlobalLayoutListener {

            // Captured on the first layout only, so later changes to this view's height or bottom
            // padding are not picked up.
            if (collapseViewHeight == 0) {
                collapseViewHeight = this@ConditionalScrollView.height - this@ConditionalScrollView.paddingBottom
            }

            originalViewHeight = collapseView?.height ?: 0
            targetTopOffset = getFringeHeight(context) + ResourceUtils.getDimensionPixelSize(context, R.dimen.dimen_4)

            val stretchHeight = (originalViewHeight - targetTopOffset)
            // Layout params are only touched when the needed stretch changes, not on every layout
            // pass.
            if (stretchHeight != lastStretchHeight) {
                // Example: `collapseViewHeight` 1000, stretch top 300, original 400, target 100
                // gives a stretch of 300 and a height of 1000 - 300 + 300 + 20 = 1020.
                stretchView?.layoutParams?.height = collapseViewHeight - (stretchView?.top ?: 0) + stretchHeight + 20
                lastStretchHeight = stretchHeight
            }
        }
    }

    fun monitorViews(collapse: View, stretch: View, interceptor: (() -> Boolean)?) {
        collapseView = collapse
        stretchView = stretch
        this.touchInterceptor = interceptor
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ensureViews()

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y

                relativeY += curY - yLast

                xDistance += Math.abs(curX - xLast)
                yDistance += Math.abs(curY - yLast)

                xLast = curX
                yLast = curY

                Logger.debug("yDistance: " + yDistance + ", " +relativeY)

                // Moves that are mostly horizontal, or shorter vertically than the touch slop, are
                // never intercepted. For example, x 5, y 20 and slop 16 goes on to `canScroll`.
                return if (xDistance >= yDistance || yDistance < scaledTouchSlop) {
                    false
                } else canScroll(relativeY< 0)
            }

            MotionEvent.ACTION_DOWN -> {
                xDistance = 0F
                yDistance = xDistance

                xLast = ev.x
                yLast = ev.y

                relativeY = 0F
            }
        }
        // `ACTION_DOWN` and other actions fall through to the default intercept logic.
        return super.onInterceptTouchEvent(ev)
    }

    // Keeps the view from scrolling to a focused child.
    override fun requestChildFocus(child: View?, focused: View?) {

    }

    /**
     * Guards against touches arriving before `monitorViews` has been called.
     */
    private fun ensureViews() {
        if (collapseView == null || stretchView == null) {
            throw IllegalStateException("Missing child view")
        }
    }

    private fun canScroll(scrollDown: Boolean): Boolean {
        val visibleHeight = collapseVisibleHeight()
        // True while the collapse view is partly collapsed: its visible bottom is above its full
        // height but at least one pixel past the target. With target 100 and original 400, a
        // bottom of 250 qualifies.
        canScroll = (targetTopOffset + 1) <= visibleHeight && originalViewHeight > visibleHeight
        // A visible bottom equal to the full height means the header is fully expanded.
        val canRefresh = visibleHeight == originalViewHeight
        val resultCanScroll = !touchInterceptor?.invoke().orFalse()
        Logger.info("can scroll $canScroll $scrollDown, $canRefresh - $resultCanScroll")
        // Intercept while partly collapsed, or when fully expanded and the finger moved up, or
        // when the finger did not move up, the header is not fully expanded and the interceptor
        // does not report true.
        return canScroll || (canRefresh && scrollDown) || (!scrollDown && resultCanScroll && !canRefresh)
    }
}
