/*
 * Chooses one of three row layouts for each news item from its image count and inflates the
 * matching view holder. Clicking a row marks its item as read. getDataViewType and
 * createDataViewHolder must map the same type constants to the same layouts, or a row is bound
 * with the wrong holder.
 */
package com.drasazo.ui.main.cars.news.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.CarNewsItemOneImageBinding
import com.drasazo.databinding.CarNewsItemSimpleBinding
import com.drasazo.databinding.CarNewsItemThreeImagesBinding
import com.drasazo.domain.news.NewsItem
import com.drasazo.ui.views.LoadMoreAdapter

class NewsListAdapter(context: Context, private val imageLoader: ImageLoader) : LoadMoreAdapter<NewsItem>(context, imageLoader) {

    override fun getDataViewType(position: Int): Int {
        // For example, 5 images gives the three-image row, 2 gives the one-image row and 0 gives
        // the simple row.
        val imageCount = getItem(position).images.size
        return if (imageCount >= 3) {
            TYPE_NEWS_THREE_IMAGES
        } else if (imageCount >= 1) {
            TYPE_NEWS_ONE_IMAGE
        } else {
            TYPE_NEWS_SIMPLE
        }
    }

    /**
     * Any view type not matched here falls back to the simple layout, which binds no images.
     */
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NewsItem> {
        return when (viewType) {
            TYPE_NEWS_ONE_IMAGE ->
                OneImageViewHolder(CarNewsItemOneImageBinding.inflate(LayoutInflater.from(getContext()), parent, false).root, imageLoader)
            TYPE_NEWS_THREE_IMAGES -> ThreeImageViewHolder(CarNewsItemThreeImagesBinding.inflate(LayoutInflater.from(getContext()), parent, false).root, imageLoader)
            else -> NewsItemViewHolder(CarNewsItemSimpleBinding.inflate(LayoutInflater.from(getContext()), parent, false).root)
        }
    }

    override fun onItemClicked(position: Int) {
        // The item is changed in place and only this row is rebound. populate then runs again and
        // disables the title.
        getItem(position).isRead = true
        notifyItemChanged(position)
    }

    companion object {
        private const val TYPE_NEWS_SIMPLE = 1000
        private const val TYPE_NEWS_ONE_IMAGE = 1001
        private const val TYPE_NEWS_THREE_IMAGES = 1002
    }
}
