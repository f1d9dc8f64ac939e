/*
 * Lists report reasons as rows that can be ticked, and joins the ticked ones into a single string.
 * Each tap flips that item's checked flag and redraws only that row; getReason later reads the
 * flags back in list order.
 */
package com.drasazo.ui.main.cars.news.comment.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.domain.news.NewsReportList

class CommentReportAdapter(context: Context) : BaseRecycleAdapter<NewsReportList>(context) {
    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NewsReportList> {
        return CommentReportViewHolder(
            LayoutInflater.from(getContext()).inflate(
                R.layout.item_comment_report,
                parent,
                false
            )
        )
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
        // The flag is stored on the item itself, so the tick survives when rows are recycled and
        // rebound.
        getItems()[position].checked = !getItems()[position].checked
        notifyItemChanged(position)
    }

    fun getReason(): String {
        val reason = StringBuilder()
        getItems().forEach {
            if (it.checked) {
                reason.append(it.reason).append(",")
            }
        }
        val result = reason.toString()
        // Drops the trailing comma: ticking "Spam" and "Abuse" builds "Spam,Abuse,", which is
        // returned as "Spam,Abuse". With nothing ticked, an empty string is returned.
        if (result.isNotEmpty()) {
            return result.take(result.length - 1)
        }
        return result
    }

}
