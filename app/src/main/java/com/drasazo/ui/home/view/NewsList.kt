/*
 * Fills three pre-laid-out child rows with the first three news entries and forwards row taps
 * through itemClicker. updateNews keeps its own copy of the entries and rebinds each row that has
 * one. Binding a row reformats the entry's timestamp and loads its image through the application's
 * ImageLoader.
 */
package com.drasazo.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.HomeNewsQuery
import com.drasazo.MainApplication
import com.drasazo.common.DateFormatUtils
import com.drasazo.common.ImageLoader

class NewsList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var itemClicker: ((HomeNewsQuery.HomeNewsList) -> Unit)? = null
    private val newsList = mutableListOf<HomeNewsQuery.HomeNewsList>()
    private val imageLoader: ImageLoader = MainApplication.from(context).imageLoader()

    companion object {
        // 展示新闻条数
        const val CHILD_COUNT = 3
    }

    fun updateNews(news: List<HomeNewsQuery.HomeNewsList>) {
        // An empty list leaves the previous news in place, so the rows keep their old content.
        if (news.isNotEmpty()) newsList.clear()
        newsList.addAll(news)
        updateNewsItems(newsList)
    }

    private fun updateNewsItems(list: List<HomeNewsQuery.HomeNewsList>) {

        // Expects at least CHILD_COUNT children that are ViewGroups. Only the third row is hidden
        // when its entry is missing, while rows one and two keep whatever they last showed.
        repeat(CHILD_COUNT) {
            val item = getChildAt(it) as ViewGroup
            val news = list.getOrNull(it)
            if (it == 2) {
                item.visibility = if (news == null) View.GONE else View.VISIBLE
            }
            news?.also {
                bindNews(item, it)
                // The listener captures this entry, and a later rebind replaces the listener.
                item.setOnClickListener {
                    itemClicker?.invoke(news)
                }
            }

        }
    }

    private fun formatDate(longStr: String?): String {
        // Null becomes an empty string before parsing, and the output drops the year and seconds.
        val str =
                DateFormatUtils.parse("yyyy-MM-dd HH:mm:ss", longStr
                        ?: "")
        return DateFormatUtils.format("MM-dd HH:mm", str)
    }

    private fun bindNews(itemView: ViewGroup, item: HomeNewsQuery.HomeNewsList) {
        itemView.findViewById<TextView>(R.id.news_title).text = item.title()
        itemView.findViewById<TextView>(R.id.news_source).text = item.source()
        itemView.findViewById<TextView>(R.id.news_time).text = formatDate(item.time())
        val image = itemView.findViewById<ImageView>(R.id.news_image)
        imageLoader.load(image, item.imageUrl())
    }
}
