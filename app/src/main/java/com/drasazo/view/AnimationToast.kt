/*
 * Shows a centered custom toast, with or without a status icon, that fades out and cancels itself
 * after a chosen time. The companion's factory functions set the message and call one of two
 * builders. The builders convert the requested duration into milliseconds in maxDuration, attach
 * the matching inflated layout and pick the icon. show() then reads maxDuration to schedule the
 * fade. An instance built directly keeps the 2000 ms default.
 */
package com.drasazo.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.drasazo.base.AnimationEndListener
import com.drasazo.core.R
import com.drasazo.util.ResourceUtils

class AnimationToast(val context: Context) : Toast(context) {
    /**
     * Both layouts are inflated for every instance, and the builder assigns only one of them as
     * the toast's view.
     */
    private var viewWithImage: View = LayoutInflater.from(context).inflate(R.layout.toast_view_image, null)
    private var viewNoImage = LayoutInflater.from(context).inflate(R.layout.toast_view_no_image, null)
    private var maxDuration = MAX_DURATION

    /**
     * The toast fades from opaque to transparent over its last 400 ms, then cancel() hides it. For
     * example, with maxDuration 3500 the fade runs from 3100 to 3500 ms.
     */
    override fun show() {
        super.show()
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 400
        // maxDuration is this toast's own duration, stored by the build call that created it.
        valueAnimator.startDelay = maxDuration - 400L
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                cancel()
            }
        })
        valueAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            // Fades the whole custom view set by the builder, including the icon when there is
            // one.
            view.alpha = alpha
        }
        valueAnimator.start()
    }

    companion object {
        private
        var MAX_DURATION = 2000 //在页面停留的时间

        /**
         * Looks up the string resource, then delegates to the String overload.
         */
        fun makeWithImage(context: Context, messageId: Int, durationTime: Int, toastType: Int): AnimationToast {
            val message = context.getString(messageId)
            return makeWithImage(context, message, durationTime, toastType)
        }

        fun makeWithImage(context: Context, message: String, durationTime: Int, toastType: Int): AnimationToast {
            val toast = buildToastWithImage(context, durationTime, toastType)
            val messageView = toast.view?.findViewById<TextView>(R.id.message)
            messageView?.text = message
            return toast
        }

        /**
         * Builds the same toast as makeWithImage with a String message, and handles the duration
         * the same way.
         */
        fun makeWithImageAndDuration(context: Context, message: String, durationTime: Int, toastType: Int): AnimationToast {
            val toast = buildToastWithImage(context, durationTime, toastType)
            val messageView = toast.view.findViewById<TextView>(R.id.message)
            messageView.text = message
            return toast
        }

        fun makeWithNoImage(context: Context, message: String, durationTime: Int): AnimationToast {
            val toast = buildToastWithNoImage(context, durationTime)
            val messageView = toast.view.findViewById<TextView>(R.id.message)
            messageView.text = message
            return toast
        }

        /**
         * Gives the same result as makeWithNoImage, since both pass durationTime straight to the
         * builder.
         */
        fun makeWithNoImageAndDuration(context: Context, message: String, durationTime: Int): AnimationToast {
            val toast = buildToastWithNoImage(context, durationTime)
            val messageView = toast.view.findViewById<TextView>(R.id.message)
            messageView.text = message
            return toast
        }

        private fun buildToastWithImage(context: Context, durationTime: Int, toastType: Int): AnimationToast {
            val toast = AnimationToast(context)
            //指定消失时间
            toast.maxDuration = when (durationTime) {
                LENGTH_SHORT -> 2000 //等同于duration 0
                LENGTH_LONG -> 3500 //等同于duration 1
                else -> durationTime
            }
            toast.view = toast.viewWithImage
            toast.setGravity(Gravity.CENTER, 0, 0)
            // The system duration is always the long one. The visible time is set by the animator
            // in show(), which cancels the toast at maxDuration.
            toast.duration = LENGTH_LONG
            val toastImage = toast.view.findViewById<ImageView>(R.id.img)
            // toastType 0 shows success, 1 shows defeat, and 2 or any other value shows warning.
            val drawable = when (toastType) {
                0 -> ResourceUtils.getDrawable(context, R.drawable.success)
                1 -> ResourceUtils.getDrawable(context, R.drawable.defeat)
                2 -> ResourceUtils.getDrawable(context, R.drawable.warning)
                else -> ResourceUtils.getDrawable(context, R.drawable.warning)
            }
            toastImage.setImageDrawable(drawable)
            return toast
        }

        private fun buildToastWithNoImage(context: Context, durationTime: Int): AnimationToast {
            val toast = AnimationToast(context)
            //指定消失时间
            toast.maxDuration = when (durationTime) {
                LENGTH_SHORT -> 2000 //等同于duration 0
                LENGTH_LONG -> 3500 //等同于duration 1
                else -> durationTime
            }
            toast.view = toast.viewNoImage
            toast.setGravity(Gravity.CENTER, 0, 0)
            // As in the image builder, the system duration stays long and show() ends the toast at
            // maxDuration.
            toast.duration = LENGTH_LONG
            return toast
        }
    }
}
