/*
 * Adds a load-more footer to a BaseRecycleAdapter list and asks for more data when scrolling stops
 * at the end of the list. A scroll listener, added while the adapter is attached, tracks the last
 * fully visible position and calls loadMoreListener only in state 1 with a non-empty list.
 * updateLoadState stores the state and message and tells the RecyclerView whether the footer was
 * inserted, removed or changed. Binding passes the same state and message to FooterLoadMore.
 */
package com.drasazo.ui.views

import android.content.Context
import android.support.annotation.CallSuper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader

abstract class LoadMoreAdapter<T>(context: Context, private val imageLoader: ImageLoader) : BaseRecycleAdapter<T>(context) {
    /**
     * Shared by the scroll check, hasFooter and footer binding; state 1 shows the footer and
     * allows loading more.
     */
    private var loadState = 0
    private var loadMessage: String? = null

    private var loadMoreListener: (() -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Only a LinearLayoutManager updates this; with any other layout manager it stays 0, so
        // the end check passes only for a one-row list.
        private var lastVisiblePosition = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With 10 items and the footer showing, itemCount is 11, so the callback fires
                // only once position 10 is fully visible (10 + 1 >= 11).
                if (lastVisiblePosition + 1 >= recyclerView.adapter!!.itemCount
                        && loadState == 1
                        && recyclerView.adapter!!.itemCount > 0 ) {
                    loadMoreListener?.invoke()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val lm = recyclerView.layoutManager
            if (lm is LinearLayoutManager) {
                this.lastVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemViewType(position: Int): Int {
        // TYPE_FOOTER_MORE is 1, so getDataViewType must not return 1, or data rows would be built
        // as footers.
        if (position == originItems.size && hasFooter()) {
            return TYPE_FOOTER_MORE
        }

        return getDataViewType(position)
    }

    open fun createFooterViewHolder(parent: ViewGroup): LoadMoreAdapter<T>.FooterLoadMore {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_more, parent, false)
        return FooterLoadMore(view)
    }

    abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    open fun getDataViewType(position: Int): Int {
        return 0
    }

    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        if (viewType == TYPE_FOOTER_MORE) {
            return createFooterViewHolder(parent)
        }
        return createDataViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return originItems.size + if (hasFooter()) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        if (holder is FooterLoadMore) {
            holder.showState(loadState, loadMessage)
            return
        }

        super.onBindViewHolder(holder, position)
    }

    private fun hasFooter(): Boolean {
        return originItems.size > 0 && showFooterForState(loadState)
    }

    fun setLoadMoreListener(listener: (() -> Unit)?) {
        loadMoreListener = listener
    }

    fun updateLoadState(state: Int, message: String? = null) {
        // Read before loadState is overwritten, so the old and new footer presence can be
        // compared.
        val hasFooter = this.hasFooter()
        // State 2 counts as showing the footer even when showFooterForState rejects it.
        val willHaveFooter = originItems.size > 0 && (showFooterForState(state) || state == 2)

        // state 2 keeps the footer and is stored as state 1
        loadState =  if(state == 2) 1 else state
        loadMessage = message
        when {
            // With 5 items, going from state 1 to 0 removes position 5, going from 0 to 1 inserts
            // it, and staying in 1 rebinds it with the new message.
            hasFooter && !willHaveFooter -> notifyItemRemoved(originItems.size)
            !hasFooter && willHaveFooter -> notifyItemInserted(originItems.size)
            willHaveFooter -> notifyItemChanged(originItems.size)
        }
    }

    @CallSuper
    open fun showFooterForState(state: Int): Boolean {
        return state == 1
    }

    inner class FooterLoadMore(itemView: View) : BaseViewHolder<T>(itemView) {
        init {
            val loadView = itemView.findViewById(R.id.loading_progress) as ImageView
            // Runs once per holder, loading the spinner drawable through the injected imageLoader.
            imageLoader.load(loadView, R.drawable.ic_loading)
        }

        override fun populate(item: T) {
        }

        fun showState(state: Int, message: String?) {
            val loadingProgress = itemView.findViewById(R.id.loading_progress) as ImageView
            val loadingHint = itemView.findViewById(R.id.loading_more_message) as TextView
            loadingProgress.visibility = View.VISIBLE
            loadingHint.visibility = View.VISIBLE
            // A state that showFooterForState rejects falls to else, which hides the progress and
            // shows only the message; state 1 keeps the progress and hides a blank message.
            when (if (showFooterForState(state)) state else null) {
                1 -> {
                    if (message.isNullOrBlank()) {
                        loadingHint.visibility = View.GONE
                    } else {
                        loadingHint.text = message
                    }
                }
                else -> {
                    loadingProgress.visibility = View.GONE
                    loadingHint.text = message
                }
            }

        }
    }

    companion object {
        const val TYPE_FOOTER_MORE = 1
    }
}
