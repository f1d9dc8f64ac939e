/*
 * Glide transformation that resizes a bitmap to exactly the requested width and height, stretching
 * it when the ratio differs. Its cache key, equality and hash all come from one fixed id, so Glide
 * treats any two instances as the same transformation.
 */
package com.drasazo.common

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Stretches the image over the whole target, without keeping its aspect ratio.
 */
class FillSpace : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A bitmap already at the target size is returned as it is, with no new bitmap made.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }
        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is FillSpace

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.drasazo.common.FillSpace"
    }
}
