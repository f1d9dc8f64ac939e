/*
 * Kotlin extensions that turn a NestedScrollView's vertical scroll into a 0..1 fraction through
 * OffsetEvaluator. They use that fraction to blend colours with ArgbEvaluator for backgrounds,
 * background tints, text colours and image tints.
 */
package com.drasazo.ui.main

import android.animation.ArgbEvaluator
import android.support.annotation.ColorInt
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

fun NestedScrollView.setOffsetChangedListener(
    trigger: Int,
    animateDistance: Int,
    listener: (Float) -> Unit
) {
    val evaluator = OffsetEvaluator(trigger, animateDistance)
    // Only scrollY is used, with 0 if the view is null. Setting this listener replaces any earlier
    // scroll listener on the view.
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        listener(evaluator.evaluate(v?.scrollY ?: 0))
    })
}

fun View.animateBackground(offset: Float, @ColorInt start: Int, @ColorInt end: Int) {
    // ArgbEvaluator returns Any, hence the cast. An offset of 0 yields start, 1 yields end, and
    // values between blend each ARGB channel.
    setBackgroundColor(ArgbEvaluator().evaluate(offset, start, end) as Int)
}

fun View.animateBackgroundTint(offset: Float, @ColorInt start: Int, @ColorInt end: Int) {
    setBackgroundTint(ArgbEvaluator().evaluate(offset, start, end) as Int)
}

fun View.setBackgroundTint(@ColorInt tint: Int) {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    val drawable = DrawableCompat.wrap(background)
    DrawableCompat.setTint(drawable.mutate(), tint)
    // The wrapped drawable is assigned back so that the view draws the tinted copy.
    background = drawable
}

fun TextView.animateTextColor(offset: Float, @ColorInt start: Int, @ColorInt end: Int) {
    setTextColor(ArgbEvaluator().evaluate(offset, start, end) as Int)
}

fun ImageView.animateImageTint(offset: Float, @ColorInt start: Int, @ColorInt end: Int) {
    setImageTint(ArgbEvaluator().evaluate(offset, start, end) as Int)
}

fun ImageView.setImageTint(@ColorInt tint: Int) {
    // Same wrap and mutate steps as setBackgroundTint, applied to the image drawable instead.
    val drawable = DrawableCompat.wrap(this.drawable)
    DrawableCompat.setTint(drawable.mutate(), tint)
    setImageDrawable(drawable)
}
