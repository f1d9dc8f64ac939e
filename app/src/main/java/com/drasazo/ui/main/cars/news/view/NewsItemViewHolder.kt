/*
 * Binds a news item to a list row. The title, date and author each go into their own text view.
 * The image list goes to bindImages, which does nothing here and is overridden by holders for
 * layouts that show images. A read item gets a disabled title, and a blank title or author hides
 * its view.
 */
package com.drasazo.ui.main.cars.news.view

import android.view.View
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.domain.news.NewsItem
import com.drasazo.domain.news.NewsResource

open class NewsItemViewHolder(itemView: View) : BaseViewHolder<NewsItem>(itemView) {
    override fun populate(item: NewsItem) {
        // Each view is looked up again with findViewById on every bind.
        bindTitle(itemView.findViewById(R.id.car_news_title), item.title, item.isRead)
        bindDate(itemView.findViewById(R.id.car_news_date), item.date)
        bindAuthor(itemView.findViewById(R.id.car_news_author), item.author)
        bindImages(item.images)
    }

    private fun bindTitle(textView: TextView, title: String, isRead: Boolean) {
        textView.text = title
        // A read item's title is disabled so the layout can style it differently. The adapter sets
        // isRead when a row is clicked.
        textView.isEnabled = !isRead
        textView.visibility = if (title.isBlank()) View.GONE else View.VISIBLE

    }

    private fun bindDate(textView: TextView, date: String) {
        // A blank date clears the text. Any other value must parse as a Long, or toLong throws
        // NumberFormatException.
        if (date.isBlank()) {
            textView.text = ""
            return
        }
        val dateVal = date.toLong()
        textView.text = formatTimeSpanNatural(dateVal, itemView.context)
    }

    private fun bindAuthor(textView: TextView, author: String) {
        textView.text = author
        textView.visibility = if (author.isBlank()) View.GONE else View.VISIBLE
        // The spacer is hidden along with the author, so no gap is left when the author is blank.
        itemView.findViewById<View>(R.id.car_news_space).visibility =
            if (author.isBlank()) View.GONE else View.VISIBLE
    }

    open fun bindImages(images: List<NewsResource>) {}
}
