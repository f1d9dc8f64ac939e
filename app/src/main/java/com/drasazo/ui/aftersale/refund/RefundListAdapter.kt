/*
 * Shows a paged list of refunds: the load-more base adapter asks this class for row and footer
 * holders, and each row holder fills in one refund. A row loads the item image with a placeholder,
 * then binds the title, subtitle, status, application date and amount, hiding any view whose value
 * is missing. Holders are reused, so every bind helper sets visibility on each call and leaves no
 * state from a previous row.
 */
package com.drasazo.ui.aftersale.refund

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.domain.orders.Currency
import com.drasazo.domain.orders.RefundItem
import com.drasazo.domain.orders.RefundStatus
import com.drasazo.ui.views.LoadMoreAdapter
import com.drasazo.util.DateFormatter
import com.drasazo.util.parseDate

class RefundListAdapter(context: Context, private val imageLoader: ImageLoader) :
        LoadMoreAdapter<RefundItem>(context, imageLoader) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RefundItem> {
        val view = LayoutInflater.from(getContext())
                .inflate(R.layout.order_list_item_view, parent, false)
        return OrderItemViewHolder(view)
    }

    override fun createFooterViewHolder(parent: ViewGroup) =
            FooterLoadMore(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_loading_more_order, parent, false))

    /**
     * The footer is shown for state 3 as well as for every state the base adapter already accepts.
     */
    override fun showFooterForState(state: Int) = state == 3
            || super.showFooterForState(state)

    inner class OrderItemViewHolder(itemView: View) :
            BaseViewHolder<com.drasazo.domain.orders.RefundItem>(itemView) {

        override fun populate(item: RefundItem) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            imageLoader.load(imageView, item.imageUrl, R.mipmap.default_label)

            val titleView = itemView.findViewById<TextView>(R.id.title)
            titleView.setTextOrHide(item.title)

            val subTitleView = itemView.findViewById<TextView>(R.id.subtitle)
            subTitleView.setTextOrHide(item.subtitle)

            val statusView = itemView.findViewById<TextView>(R.id.subStatus)
            statusView.bindStatus(item.status)

            val dateView = itemView.findViewById<TextView>(R.id.date)
            dateView.bindDate(item.date)

            val amountView = itemView.findViewById<TextView>(R.id.amount)
            amountView.bindPrice(item.amount, item.currency)
        }

        private fun TextView.setTextOrHide(value: String?) {
            // Blank text counts as missing, so a whitespace-only title or subtitle is hidden, not
            // shown as an empty line.
            visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            text = value ?: ""
        }

        private fun TextView.bindStatus(status: RefundStatus) {
            visibility = View.VISIBLE
            // Any status other than the three listed gets empty text, but the view stays visible.
            text = when (status) {
                RefundStatus.COMMITTED -> this@OrderItemViewHolder.context.getString(R.string.refunding)
                RefundStatus.SUCCESSFUL -> this@OrderItemViewHolder.context.getString(R.string.refund_successful)
                RefundStatus.FAILURE -> this@OrderItemViewHolder.context.getString(R.string.refund_failed)
                else -> ""
            }

            // Only a committed refund leaves the status view enabled, so styling can tell
            // in-progress refunds apart from finished ones.
            isEnabled = status == RefundStatus.COMMITTED
        }

        private fun TextView.bindDate(dateExpr: String?) {
            // On a missing date the view is only hidden and its old text is kept, which is
            // harmless while it stays gone.
            if (dateExpr.isNullOrBlank()) {
                visibility = View.GONE
                return
            }

            // The raw date string is parsed first, then formatted in English without seconds and
            // placed into the application-date template.
            text = this@OrderItemViewHolder.context.getString(R.string.application_date_time,
                    DateFormatter.englishDateTimeNoSecond(dateExpr.parseDate()))
            visibility = View.VISIBLE
        }

        private fun TextView.bindPrice(amount: Double?, unit: Currency?) {
            // If either amount or currency is missing, the whole price is hidden, since one cannot
            // be shown without the other.
            if (amount == null || unit == null) {
                visibility = View.GONE
                return
            }

            // This when has no else branch, so Currency must have exactly these two constants for
            // it to compile.
            text = when (unit) {
                Currency.CNY -> this@OrderItemViewHolder.context.getString(R.string.cny, amount)
                Currency.USD -> this@OrderItemViewHolder.context.getString(R.string.usd, amount)
            }
            visibility = View.VISIBLE
        }

    }
}
