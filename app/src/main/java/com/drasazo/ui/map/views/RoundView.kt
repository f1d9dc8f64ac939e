/*
 * Draws a ring arc whose length and side follow a progress value. An animator sweeps that value
 * from -100 to 100, so the full circle shrinks to nothing and then grows back on the other side.
 * Attributes read in the constructor set the stroke width, colour, radius and default repeat
 * count. stopAnimation only asks for a stop, which takes effect at the next repeat boundary. The
 * stop listener is called from onAnimationEnd, which also runs when the animator is cancelled.
 */
package com.drasazo.ui.map.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.drasazo.R
import com.drasazo.base.AnimationEndListener
import com.drasazo.util.orFalse
import kotlin.math.abs
import kotlin.math.min

/**
 * 圆环View
 **/

class RoundView : View {

    private var circlePaint: Paint? = null
    private val ringRect = RectF()

    /**
     * 圆环半径
     */
    private var ringRadius = 0f

    /**
     * 进度范围 -100 到 100，正负决定圆弧从起始角度向哪一侧展开
     */
    private var mCurrent = -100f
        set(current) {
            field = current
            invalidate()
        }
    /**
     * The default of -1 equals ValueAnimator.INFINITE, so without the attribute the animation
     * loops until it is stopped.
     */
    private var loopCount = -1
    private var animStopListener: OnAnimStopListener? = null
    private var pendingStop = false

    interface OnAnimStopListener {
        fun onAnimationStop()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
        val progressWidth = typeArray.getDimension(3, 0f)
        val color = typeArray.getColor(2, Color.WHITE)
        ringRadius = typeArray.getDimension(0, 0f)
        loopCount = typeArray.getInt(1, -1)
        typeArray.recycle()
        initView(progressWidth, color)
    }

    private fun initView(ringWidth: Float, ringColor: Int) {
        circlePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            this.color = ringColor
            strokeWidth = ringWidth
        }
        // The radius is reduced by half the stroke so the stroke's outer edge sits at the
        // configured radius. For example, radius 50 and width 10 give a path radius of 45, so the
        // stroke spans 40 to 50.
        ringRadius -= ringWidth / 2
    }

    override fun onDraw(canvas: Canvas?) {
        val cx = width / 2
        val cy = height / 2
        ringRect.set(cx - ringRadius, cy - ringRadius,
                cx + ringRadius, cy + ringRadius)
        val startAngle = -45f
        // At mCurrent -50 the sweep is 180 and the start is -225, so the arc ends at -45. At 50
        // the arc starts at -45. Negative values fix the arc's end at -45, and positive values fix
        // its start there.
        val sweepAngle = 360 * abs(mCurrent / 100)
        val mStartAngle = startAngle + min(0f, 360 * mCurrent / 100)
        canvas?.drawArc(ringRect, mStartAngle, sweepAngle, false, circlePaint)
    }

    private var mAnimator: ValueAnimator? = null
    fun startAnimProgress(duration: Long, repeat: Int = loopCount) {
        // Cancelling the previous animator also ends it, which calls the stop listener. Without
        // this, two animators would both write mCurrent.
        mAnimator?.cancel()
        mAnimator = ValueAnimator.ofFloat(-100f, 100f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = repeat
            addUpdateListener {
                mCurrent = it.animatedValue as Float
            }
            addListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animator: Animator) {
                    animStopListener?.onAnimationStop()
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // The stop waits for a cycle to finish. Setting repeatCount to 0 and calling
                    // end() jumps the animator to its final value of 100, a full circle, and fires
                    // onAnimationEnd.
                    if (pendingStop) {
                        pendingStop = false
                        mAnimator?.apply {
                            repeatCount = 0
                            end()
                        }
                        mAnimator = null
                    }
                }
            })
            start()
        }
    }

    fun stopAnimation() {
        // The flag is set only while an animator is running, and onAnimationRepeat clears it.
        pendingStop = mAnimator?.isRunning.orFalse()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared so a stop request left over from before does not end the next
        // animation after its first cycle.
        pendingStop = false
        mAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setAnimStopListener(listener: OnAnimStopListener) {
        animStopListener = listener
    }
}
