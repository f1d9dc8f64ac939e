package com.drasazo.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cmbchina.car.R

/**
 * The title bar a screen's layout includes as R.id.toolbar (layout custom_toolbar): its title
 * follows the activity's, and its back button goes back.
 */
class CustomToolbar private constructor(activity: Activity, private val view: View) {

    private val titleView: TextView? = view.findViewById(R.id.toolbar_title)

    init {
        view.findViewById<View>(R.id.toolbar_back)?.setOnClickListener { activity.onBackPressed() }
        setTitle(activity.title)
    }

    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    fun setTopPadding(top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Null when the activity's layout has no toolbar.
         */
        fun attach(activity: Activity): CustomToolbar? =
            activity.findViewById<View>(R.id.toolbar)?.let { CustomToolbar(activity, it) }
    }
}
