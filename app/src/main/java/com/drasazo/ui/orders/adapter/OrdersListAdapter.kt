/*
 * Binds a paged list of Order items into row views, with a load-more footer handled by
 * LoadMoreAdapter. Each data row is inflated into an OrderItemViewHolder, which fills the image,
 * title, subtitle, two status lines, a labelled date and a formatted amount. Status lines are
 * shown only when the adapter was built for OrderListType.ALL. Every other field hides itself when
 * its data is blank or missing.
 */
package com.drasazo.ui.orders.adapter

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
import com.drasazo.domain.orders.Order
import com.drasazo.domain.orders.OrderGroupStatus
import com.drasazo.domain.orders.OrdersItemType
import com.drasazo.ui.orders.OrderListType
import com.drasazo.ui.views.LoadMoreAdapter
import com.drasazo.util.DateFormatter
import com.drasazo.util.DateUtils

class OrdersListAdapter(
    context: Context,
    private val listType: OrderListType,
    private val imageLoader: ImageLoader
) : LoadMoreAdapter<Order>(context, imageLoader) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Order> {
        return OrderItemViewHolder(
            LayoutInflater.from(getContext()).inflate(
                R.layout.order_list_item_view,
                parent,
                false
            )
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): FooterLoadMore {
        return FooterLoadMore(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_loading_more_order,
                parent,
                false
            )
        )
    }

    /**
     * The footer is forced visible for state 3. Every other state keeps the base class decision.
     */
    override fun showFooterForState(state: Int): Boolean {
        return when (state) {
            3 -> true
            else -> super.showFooterForState(state)
        }
    }

    inner class OrderItemViewHolder(itemView: View) : BaseViewHolder<Order>(itemView) {

        /**
         * Each bind looks up every child view again with findViewById. The holder keeps no cached
         * references, so all fields are rewritten for the new item.
         */
        override fun populate(item: Order) {
            itemView.findViewById<ImageView>(R.id.image).also {
                imageLoader.load(it, item.imageUrl, R.mipmap.default_label)
            }
            itemView.findViewById<TextView>(R.id.title).also {
                bindTitle(it, item.title)
            }
            itemView.findViewById<TextView>(R.id.subtitle).also {
                bindTitle(it, item.subtitle)
            }
            itemView.findViewById<TextView>(R.id.status).also {
                bindStatus(it, item.statusInfo.text)
            }
            itemView.findViewById<TextView>(R.id.subStatus).also {
                bindStatus(it, item.subStatusInfo.text)
            }
            itemView.findViewById<TextView>(R.id.date).also {
                bindDate(it, item.groupStatus, item.itemType, item.date)
            }
            itemView.findViewById<TextView>(R.id.amount).also {
                bindPrice(it, item.amount, item.currency)
            }
        }

        private fun bindTitle(titleView: TextView, title: String?) {
            // A blank but non-null title is still written into the view, though the view is
            // hidden. A null title becomes an empty string so no stale text remains.
            titleView.visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
            titleView.text = title ?: ""
        }

        private fun bindStatus(statusView: TextView, status: String) {
            statusView.text = status
            // The text is always set, but it is shown only when it is non-blank and the list type
            // is ALL. For any other list type, both status lines stay hidden.
            statusView.visibility =
                if (status.isNotBlank() && listType == OrderListType.ALL) View.VISIBLE else View.GONE
        }

        private fun bindPrice(priceView: TextView, amount: Double?, currency: Currency?) {
            // Both values must be present. A known amount with a null currency still hides the
            // price. The when covers CNY and USD, and the amount goes to the format string as a
            // Double.
            if (amount != null && currency != null) {
                priceView.text = when (currency) {
                    Currency.CNY -> getContext().getString(R.string.cny, amount)
                    Currency.USD -> getContext().getString(R.string.usd, amount)
                }
                priceView.visibility = View.VISIBLE
            } else {
                priceView.visibility = View.GONE
            }
        }

        private fun bindDate(
            dateView: TextView,
            status: OrderGroupStatus,
            itemType: OrdersItemType,
            date: String?
        ) {
            // This early return guarantees the date is non-null and non-blank, so the !!
            // assertions below cannot throw.
            if (date.isNullOrBlank()) {
                dateView.visibility = View.GONE
                return
            }

            // The default form includes the time. Only the two expired branches re-parse the date
            // into the date-only form.
            var dateStr =
                DateUtils.parseDate(date!!).let { DateFormatter.englishDateTimeNoSecond(it) }
            // Branch order decides the label. RESERVATION is checked first, so a reservation whose
            // status is REFUNDING still gets the reserved label with date and time.
            val stringRes = when {
                itemType == OrdersItemType.RESERVATION -> R.string.order_date_reserved
                itemType == OrdersItemType.CASH_VOUCHER && status == OrderGroupStatus.COMPLETED -> {
                    dateStr = DateUtils.parseDate(date!!).let { DateFormatter.englishDate(it) }
                    R.string.order_date_expired
                }
                status == OrderGroupStatus.REFUNDING -> {
                    dateStr = DateUtils.parseDate(date!!).let { DateFormatter.englishDate(it) }
                    R.string.order_date_expired
                }
                else -> 0
            }

            // Zero marks "no label". For example, a CASH_VOUCHER whose status is neither COMPLETED
            // nor REFUNDING falls through to 0, so its date is hidden.
            if (stringRes > 0) {
                dateView.text = getContext().getString(stringRes, dateStr)
                dateView.visibility = View.VISIBLE
            } else {
                dateView.visibility = View.GONE
            }
        }
    }
}
