/*
 * Lays out Tab values as equal-width items and keeps one of them selected. setTabs builds each
 * item, and a tap goes through setSelectIndex, which flags the chosen child and then calls the one
 * listener. Indices are checked against the current children, so setTabs must come first.
 */
package com.drasazo.ui.main.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cmbchina.car.R

/**
 * The main screen's bottom bar: one item per tab, icon over title. A tap, or setSelectIndex,
 * selects an item and tells the listener, also when it is already selected.
 */
class CmbNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Tab(val title: String, val icon: Drawable)

    private var itemSelectListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(tabs: List<Tab>) {
        // Calling setTabs again drops the old items and their selection, but the listener stays.
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val item = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setOnClickListener { setSelectIndex(index) }
            }
            val wrap = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            item.addView(ImageView(context).apply { setImageDrawable(tab.icon) }, wrap)
            item.addView(TextView(context).apply {
                text = tab.title
                setTextColor(ContextCompat.getColorStateList(context, R.color.navigation_item_text_selector))
            }, LayoutParams(wrap))
            // Zero width with weight 1 gives each item an equal share of the bar, e.g. a quarter
            // each for four tabs.
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setItemSelectListener(listener: (Int) -> Unit) {
        itemSelectListener = listener
    }

    fun setSelectIndex(index: Int) {
        // An out-of-range index, or any index on an empty bar, returns quietly without calling the
        // listener.
        if (index < 0 || index >= childCount) return
        for (i in 0 until childCount) {
            // Selecting an item also selects its children, so the title's color selector follows
            // the item's state.
            getChildAt(i).isSelected = i == index
        }
        itemSelectListener?.invoke(index)
    }

    fun isShowing() = visibility == View.VISIBLE

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
