/*
 * Loads a drawable resource into this ImageView through Glide, scaled with fitCenter, and controls
 * how often an animated result plays. The listener runs when the resource arrives, before the view
 * shows it, so the loop count is set on the GifDrawable first.
 */
package com.drasazo.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drasazo.GlideProvider

/**
 * 展示 动图
 */
fun ImageView.loadImageGifFit(drawableResId: Int, playCount: Int, options: RequestOptions? = null) {
    var requestOptions = options
    if (requestOptions == null) {
        // Without caller options, only the decoded resource is cached on disk.
        requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }
    GlideProvider.with(this.context)
            .load(drawableResId)
            .apply(requestOptions)
            .fitCenter()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Non-GIF results skip this. A GIF restarts from its first frame and plays
                    // playCount loops, e.g. 1 plays once. Returning false lets Glide still set it
                    // on the view.
                    val drawable = resource as? GifDrawable
                    drawable?.apply {
                        startFromFirstFrame()
                        setLoopCount(playCount)
                    }
                    return false
                }
            })
            .into(this)

}
