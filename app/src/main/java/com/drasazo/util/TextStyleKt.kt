package com.drasazo.util

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

/**
 * A colour sent by the server as #RRGGBB or #AARRGGBB; a missing or unreadable one is transparent.
 */
fun parseColor(color: String?): Int =
        if (color.isNullOrEmpty()) Color.TRANSPARENT
        else try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }

/**
 * One line, cut at its end with an ellipsis.
 */
fun setEllipsize(textView: TextView) {
    textView.maxLines = 1
    textView.ellipsize = TextUtils.TruncateAt.END
}
