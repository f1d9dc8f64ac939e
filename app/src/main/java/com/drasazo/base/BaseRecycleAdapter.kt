/*
 * RecyclerView adapter base that keeps its own item list and leaves holder creation to subclasses.
 * Binding hands each item to its holder and, if a clicker is set at that moment, attaches a
 * throttled click handler that runs the onItemClicked hook before the clicker. Replacing or
 * removing items triggers a full refresh, while appending notifies only the inserted range.
 */
package com.drasazo.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.util.ViewUtils

abstract class BaseRecycleAdapter<T>(private val context: Context) : RecyclerView.Adapter<BaseViewHolder<T>>() {
    private var itemClicker: ((Int, T, View) -> Unit)? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<T>()

    abstract fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return onCreateSimpleViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The clicker is checked at bind time, so setting it later affects only rows bound
        // afterwards; it is re-read on click, so clearing it stops the callback.
        itemClicker?.let {
            ViewUtils.clickThrottle(holder.itemView) {
                onItemClicked(position)
                itemClicker?.invoke(position, item, holder.itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): List<T> {
        // Returns a copy, whereas originItems exposes the live list.
        return ArrayList<T>(items)
    }

    val originItems: List<T>
        get() = items

    fun getItem(position: Int): T {
        return items[position]
    }

    fun getContext(): Context = context

    fun setItems(data: Collection<T>?) {
        // Null leaves the current items untouched, while an empty collection clears them.
        if (data == null) {
            return
        }
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    open fun appendItems(data: Collection<T>?) {
        if (data == null) return
        val size = items.size
        items.addAll(data)
        // With 3 items and 2 appended, the notified range starts at 3 and has a count of 2.
        notifyItemRangeInserted(size, data.size)
    }

    open fun removeItems(position: Int) {
        // Negative positions are ignored, but a position at or past the size throws from removeAt.
        if (position < 0) return
        items.removeAt(position)
        notifyDataSetChanged()
    }

    open fun onItemClicked(position: Int) {

    }

    fun getItemClicker(): ((Int, T, View) -> Unit)? {
        return itemClicker
    }

    fun setItemClicker(itemClickCallback: ((Int, T, View) -> Unit)?) {
        itemClicker = itemClickCallback
    }

    fun getLayoutInflater(): LayoutInflater {
        return layoutInflater
    }
}
