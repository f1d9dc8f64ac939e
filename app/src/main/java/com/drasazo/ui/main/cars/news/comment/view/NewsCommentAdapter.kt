/*
 * Builds rows for a comment list with load-more: each data row inflates the comment item layout
 * and gets a NewsCommentViewHolder that shares the adapter's image loader.
 */
package com.drasazo.ui.main.cars.news.comment.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.ItemNewsCommentBinding
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.ui.views.LoadMoreAdapter

/**
 * The same ImageLoader goes to LoadMoreAdapter and, through this private field, to each row
 * holder.
 */
class NewsCommentAdapter(context: Context, private val imageLoader: ImageLoader) :
    LoadMoreAdapter<NewsCommentItem>(context, imageLoader) {
    /**
     * Only data rows are created here. attachToParent is false because RecyclerView adds the view
     * itself.
     */
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NewsCommentItem> {
        // Only the binding's root view is passed on; the holder finds its child views by id.
        return NewsCommentViewHolder(
            ItemNewsCommentBinding.inflate(LayoutInflater.from(getContext()), parent, false).root,
            imageLoader
        )
    }
}
