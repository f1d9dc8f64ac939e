package com.drasazo.util

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Runs [action] on a click unless the previous accepted click was less than [interval] ms ago.
 */
fun View.throttleClick(interval: Long = 1000L, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= interval) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Bold through the paint, so the typeface of the text stays as it is.
 */
fun TextView.applyTextStyle(bold: Boolean = true) {
    paint.isFakeBoldText = bold
    invalidate()
}

object ViewUtils {
    fun clickThrottle(view: View, action: (View) -> Unit) = view.throttleClick(action = action)

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    fun setTextBold(textView: TextView, bold: Boolean) = textView.applyTextStyle(bold)

    /**
     * Undoes a running animation and shows the view again.
     */
    fun resetView(view: View) {
        view.clearAnimation()
        view.setVisible(true)
    }

    /**
     * A loading view takes no touches until it is done.
     */
    fun setLoadingState(view: View, loading: Boolean) {
        view.isEnabled = !loading
    }

    fun setPaddingTop(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    fun setTopMargin(view: View, top: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = top
            view.layoutParams = it
        }
    }

    fun setMarginBottom(view: View, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = bottom
            view.layoutParams = it
        }
    }
}
