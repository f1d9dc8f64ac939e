package com.drasazo.base

import android.view.View

/**
 * The footer row of a FooterAdapter; it stands for no item, so there is nothing to populate.
 */
open class FooterViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView) {
    override fun populate(item: T) {
    }
}
