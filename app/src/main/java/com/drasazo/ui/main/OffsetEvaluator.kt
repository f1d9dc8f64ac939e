/*
 * Maps a scroll offset to an eased animation fraction. The result is 0 below trigger, then the
 * share of animateDistance past trigger, capped at 1 and passed through the interpolator.
 */
package com.drasazo.ui.main

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import kotlin.math.min

internal class OffsetEvaluator(
    private val trigger: Int,
    private val animateDistance: Int,
    private val interpolator: Interpolator = DecelerateInterpolator()
) {
    fun evaluate(offset: Int): Float {
        // Example: trigger 100, animateDistance 200, offset 200 gives 0.5, which the default
        // DecelerateInterpolator turns into 0.75.
        return if (offset < trigger) {
            0.0f
        } else {
            interpolator.getInterpolation(
                min((offset - trigger) * 1.0f / animateDistance, 1f)
            )
        }
    }
}
