/*
 * Wraps a map marker layout that holds a progress indicator and a guide view that can be lifted
 * and dropped. The progress calls forward to progressView, and the rise and slump calls animate
 * the guide's top margin over 100 ms each through ViewUtils.setTopMargin. isRiseAnimation makes
 * the two alternate: a rise only runs from the lowered state and a slump only from the raised one,
 * so repeated calls of the same kind do nothing.
 */
package com.drasazo.ui.map.views

import android.animation.ValueAnimator
import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.cmbchina.car.R
import com.drasazo.databinding.MarkerShadowLocationBinding
import com.drasazo.util.ViewUtils
import com.drasazo.util.dp2px

class MarkerView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    companion object

    val binding: MarkerShadowLocationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
            , R.layout.marker_shadow_location, this, true)

    @Synchronized
    fun startProgressAnimation() {
        binding.progressView.startAnimProgress(1050)
    }

    private var isRiseAnimation = false

    @Synchronized
    fun startGuideRiseAnimation() {
        if (!isRiseAnimation) {
            binding.guide.clearAnimation()
            isRiseAnimation = true

            // A negative top margin lifts the guide by 12 dp. The slump animates the margin from
            // -12 dp back to 0.
            val top = -context.dp2px(12f)
            guideRiseAnimation(top).start()
        }
    }

    @Synchronized
    fun startGuideSlumpAnimation() {
        if (isRiseAnimation) {
            binding.guide.clearAnimation()
            val top = context.dp2px(12f)
            guideSlumpAnimation(top).start()
            isRiseAnimation = false
        }
    }

    private fun guideRiseAnimation(topHeight: Int, current: Int = 20): ValueAnimator {
        val guideAnim = ValueAnimator.ofInt(0, current)
        guideAnim.duration = 100
        guideAnim.interpolator = AccelerateDecelerateInterpolator()
        guideAnim.addUpdateListener {
            val value = it.animatedValue as Int
            // Moves the margin linearly from 0 to topHeight. If dp2px(12f) gives 36 px, topHeight
            // is -36, and a value of 10 out of 20 sets -18.
            val height = topHeight * value / current
            ViewUtils.setTopMargin(binding.guide, height)
        }
        return guideAnim
    }


    private fun guideSlumpAnimation(topHeight: Int, current: Int = 12): ValueAnimator {
        val guideAnim = ValueAnimator.ofInt(0, current)
        guideAnim.duration = 100
        guideAnim.interpolator = AccelerateDecelerateInterpolator()
        guideAnim.addUpdateListener {
            val value = it.animatedValue as Int
            // Runs from -topHeight up to 0: with topHeight 36, values 0, 6 and 12 give -36, -18
            // and 0.
            val height = topHeight * value / current - topHeight
            ViewUtils.setTopMargin(binding.guide, height)
        }
        return guideAnim
    }


    @Synchronized
    fun stopProgressAnimation() {
        binding.progressView.stopAnimation()
    }
}
