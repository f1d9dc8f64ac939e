package com.drasazo.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.drasazo.common.Logger

object ActivityLauncher {

    /**
     * Starts [intent]; false when no app on the device takes it.
     */
    fun start(context: Context, intent: Intent): Boolean {
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.error("ActivityLauncher no activity for $intent")
            false
        }
    }

    /**
     * Hands a package link to the browser, which downloads it for the system installer.
     */
    fun install(context: Context, intent: Intent): Boolean {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return start(context, intent)
    }

    fun addFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .commitAllowingStateLoss()
    }

    fun removeFragment(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Rebuilds the view of the fragment tagged [tag], so the tab shows fresh content.
     */
    fun refreshTab(activity: FragmentActivity, tag: String) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag) ?: return
        activity.supportFragmentManager.beginTransaction()
            .detach(fragment)
            .attach(fragment)
            .commitAllowingStateLoss()
    }
}
