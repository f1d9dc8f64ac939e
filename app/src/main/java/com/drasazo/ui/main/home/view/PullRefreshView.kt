/*
 * Extends the RecyclerRefreshLayout pull-to-refresh container with a custom header view. The
 * header is pushed below the display cutout and shows an animated loading image. The header's
 * total height is both the pull distance that triggers a refresh and the vertical travel needed
 * before this layout will take over touch events. The finger's drag is halved before it moves the
 * header.
 */
package com.drasazo.ui.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cmbchina.car.R
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.drasazo.common.getFringeHeight
import com.drasazo.util.ViewUtils
import kotlin.math.abs

class PullRefreshView(context: Context, attrs: AttributeSet?) : RecyclerRefreshLayout(context, attrs) {
    private var offsetTargetHeight = 0f

    init {
        val viewParent = LayoutInflater.from(context).inflate(R.layout.refresh_view, this, false)
        if (!isInEditMode) {
            val fringeHeight = getFringeHeight(context)
            ViewUtils.setPaddingTop(viewParent, fringeHeight)
            // The header height is the cutout height plus a fixed 55 dimension. In edit mode, the
            // height comes from the inflated XML instead.
            viewParent.layoutParams.height = fringeHeight + resources.getDimensionPixelSize(R.dimen.dimen_55)

            val ivLoading: ImageView = viewParent.findViewById(R.id.iv_loading)
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(context)
                .load(R.drawable.car_waiting)
                .apply(options)
                .into(ivLoading)
        }

        // Stored in a field so that onInterceptTouchEvent can use the same threshold.
        offsetTargetHeight = 1f * viewParent.layoutParams.height
        setRefreshTargetOffset(offsetTargetHeight)
        setRefreshStyle(RefreshStyle.NORMAL)
        setRefreshView(viewParent, viewParent.layoutParams)
        // Halves the finger travel: a 200px drag moves the header 100px.
        setDragDistanceConverter { scrollDistance, _ ->
            (scrollDistance * 0.5f)
        }

    }

    private var mDownPosX = 0f
    private var mDownPosY = 0f
    /**
     * Raw screen coordinates from the down event are used to measure movement. During a move, the
     * children keep the events while horizontal travel is greater than vertical travel, or while
     * vertical travel is shorter than the header height. For example, with a 150px header, a drag
     * 120px down and 10px across stays with the child. At 180px down, the parent class decides
     * whether to intercept.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownPosX = rawX
                    mDownPosY = rawY
                    super.onInterceptTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    val absX = abs(rawX - mDownPosX)
                    val absY = abs(rawY - mDownPosY)
                    if (absX > absY || absY < offsetTargetHeight) {
                        false
                    } else {
                        super.onInterceptTouchEvent(ev)
                    }
                }
                else -> super.onInterceptTouchEvent(ev)
            }
        } ?: super.onInterceptTouchEvent(ev)
    }

}
