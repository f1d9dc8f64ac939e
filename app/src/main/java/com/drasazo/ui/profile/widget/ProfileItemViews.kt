package com.drasazo.ui.profile.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.ui.main.factory.FunctionClickListener

/**
 * The rows of a profile page: a titled row that reacts to a tap, and the divider between rows.
 */
object ProfileItemViews {

    fun addItem(container: ViewGroup, title: String, onClick: (View) -> Unit): View {
        val item = LayoutInflater.from(container.context).inflate(R.layout.profile_item_view, container, false)
        item.findViewById<TextView>(R.id.profile_item_title).text = title
        item.setOnClickListener(FunctionClickListener(onClick))
        container.addView(item)
        return item
    }

    fun addDivider(container: ViewGroup) {
        LayoutInflater.from(container.context).inflate(R.layout.profile_item_divider, container, true)
    }
}
