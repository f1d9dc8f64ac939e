package com.drasazo.common

import android.app.Activity
import android.os.Build
import android.support.annotation.ColorRes
import android.view.WindowManager
import com.drasazo.util.ResourceUtils

object StatusBarUtils {
    /**
     * Paints the status bar with the colour [colorRes]; before Lollipop the bar keeps its colour.
     */
    fun setStatusBar(activity: Activity, @ColorRes colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = ResourceUtils.getColor(activity, colorRes)
        }
    }
}
