/*
 * Supplies Glide bitmap transformations. fillSpace returns one lazily created FillSpace shared by
 * every call, while roundedCorner builds a new RoundedCorners each time with the radius rounded to
 * the nearest integer, so 2.5f gives 3.
 */
package com.drasazo.common

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt

object Transforms {
    private val fillSpace by kotlin.lazy {
        FillSpace()
    }

    private val centerCrop by kotlin.lazy {
        CenterCrop()
    }

    @JvmStatic
    fun fillSpace(): FillSpace {
        return fillSpace
    }

    @JvmStatic
    fun roundedCorner(roundingRadius: Float): RoundedCorners {
        return RoundedCorners(roundingRadius.roundToInt())
    }

}
