/*
 * Appends one footer row after the data items of a BaseRecycleAdapter whenever hasFooter() is
 * true. Position originItems.size maps to TYPE_FOOTER and getItemCount adds one for it.
 * View-holder creation sends that type to createFooterViewHolder and every other type to
 * createDataViewHolder, so data view types must differ from TYPE_FOOTER.
 */
package com.drasazo.ui.views

import android.content.Context
import android.view.ViewGroup
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.base.FooterViewHolder

abstract class FooterAdapter<T>(context: Context) : BaseRecycleAdapter<T>(context) {
    open fun hasFooter(): Boolean {
        return true
    }

    open fun getDataViewType(position: Int): Int {
        return 0
    }

    abstract fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder<T>

    abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    override fun getItemViewType(position: Int): Int {
        // With 3 items and a footer, positions 0 to 2 are data rows and position 3 is the footer.
        if (position == originItems.size && hasFooter()) {
            return TYPE_FOOTER
        }

        return getDataViewType(position)
    }

    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        if (viewType == TYPE_FOOTER) {
            return createFooterViewHolder(parent)
        }
        return createDataViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return originItems.size + if (hasFooter()) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // The footer position has no matching item, so footer holders are never bound.
        if (holder is FooterViewHolder<*>) {
            return
        }

        super.onBindViewHolder(holder, position)
    }

    companion object {
        const val TYPE_FOOTER = 1
    }
}
