package com.drasazo.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.annotation.WorkerThread
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.drasazo.GlideProvider
import java.io.File

/**
 * Loads images into views through Glide; each load follows the life of the view's screen.
 */
open class ImageLoader(private val context: Context) {

    fun load(imageView: ImageView, url: String?) {
        GlideProvider.with(imageView).load(url).into(imageView)
    }

    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int = placeholder) {
        GlideProvider.with(imageView).load(url)
            .apply(RequestOptions().placeholder(placeholder).error(error))
            .into(imageView)
    }

    fun load(imageView: ImageView, url: String?, placeholder: Drawable?) {
        GlideProvider.with(imageView).load(url)
            .apply(RequestOptions().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    fun load(imageView: ImageView, @DrawableRes resId: Int) {
        GlideProvider.with(imageView).load(resId).into(imageView)
    }

    /**
     * Fetches [url] into Glide's cache and gives the cached file; blocks until done.
     */
    @WorkerThread
    fun download(url: String): File = GlideProvider.with(context).downloadOnly().load(url).submit().get()
}
