/*
 * Binds one news comment row: the avatar is loaded through the injected image loader, followed by
 * the nickname, the time since creation and the comment text.
 */
package com.drasazo.ui.main.cars.news.comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.ui.main.cars.news.view.formatTimeSpanNatural

class NewsCommentViewHolder(itemView: View, private val imageLoader: ImageLoader) :
    BaseViewHolder<NewsCommentItem>(itemView) {
    override fun populate(item: NewsCommentItem) {
        // The same default user image is passed for both image-resource arguments.
        imageLoader.load(
            itemView.findViewById<ImageView>(R.id.header),
            item.headImgUrl,
            R.mipmap.default_user_image,
            R.mipmap.default_user_image
        )
        itemView.findViewById<TextView>(R.id.name).text = item.nickName
        itemView.findViewById<TextView>(R.id.time).text =
            formatTimeSpanNatural(item.crtTime.toLong(), itemView.context)
        itemView.findViewById<TextView>(R.id.content).text = item.content
    }
}
