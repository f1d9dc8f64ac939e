/*
 * Loads the first image of an item into the row's single image view, with a placeholder shown
 * while it loads.
 */
package com.drasazo.ui.main.cars.news.view

import android.view.View
import android.widget.ImageView
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.news.NewsResource

class OneImageViewHolder(itemView: View, private val imageLoader: ImageLoader) : NewsItemViewHolder(itemView) {
    override fun bindImages(images: List<NewsResource>) {
        val imageView = itemView.findViewById<ImageView>(R.id.car_news_image)
        // images[0] needs a non-empty list. The adapter picks this holder only when there is at
        // least one image.
        imageLoader.load(imageView, images[0].url, R.mipmap.ic_placeholder_car_news)
    }

}
