/*
 * Binds one report-reason row, showing the reason text and a check box that mirrors the item's
 * checked flag.
 */
package com.drasazo.ui.main.cars.news.comment.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.domain.news.NewsReportList

class CommentReportViewHolder(itemView: View) : BaseViewHolder<NewsReportList>(itemView) {
    override fun populate(item: NewsReportList) {
        itemView.findViewById<TextView>(R.id.name).text = item.reason
        // Set on every bind, so a recycled row never keeps the previous item's tick.
        itemView.findViewById<CheckBox>(R.id.check).isChecked = item.checked
    }
}
