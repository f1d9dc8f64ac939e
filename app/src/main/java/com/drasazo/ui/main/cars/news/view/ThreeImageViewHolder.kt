/*
 * Binds a news item's first three images into three fixed ImageViews, loading each URL through the
 * injected ImageLoader with a car-news placeholder.
 */
package com.drasazo.ui.main.cars.news.view

import android.view.View
import android.widget.ImageView
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.domain.news.NewsResource

class ThreeImageViewHolder(itemView: View,
                           private val imageLoader: ImageLoader) : NewsItemViewHolder(itemView) {

  override fun bindImages(images: List<NewsResource>) {
    // subList needs at least three entries and throws IndexOutOfBoundsException otherwise; extra
    // entries are ignored, and entry i goes to the view id at imageViews[i].
    images.subList(0, 3).forEachIndexed { i, item ->
      val imageView = itemView.findViewById<ImageView>(imageViews[i])
      imageLoader.load(imageView, item.url, R.mipmap.ic_placeholder_car_news)
    }
  }


  companion object {
    private val imageViews = listOf(R.id.car_news_image_one, R.id.car_news_image_two, R.id.car_news_image_three)
  }
}
