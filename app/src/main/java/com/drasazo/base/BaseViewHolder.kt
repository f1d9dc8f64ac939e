package com.drasazo.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    /**
     * Called by the adapter for each bound row.
     */
    fun bind(item: T) {
        populate(item)
    }

    abstract fun populate(item: T)
}
