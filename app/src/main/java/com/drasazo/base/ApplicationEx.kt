package com.drasazo.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the activity in front and the class names of the activities alive.
 */
class ApplicationEx : Application.ActivityLifecycleCallbacks {
    private var curActivityRef: WeakReference<Activity>? = null
    private val activityNames = mutableListOf<String>()

    fun getCurActivityRef(): WeakReference<Activity>? = curActivityRef

    fun getActivityNames(): List<String> = activityNames

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames.add(activity.javaClass.name)
        curActivityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        curActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity.javaClass.name)
        if (curActivityRef?.get() === activity) {
            curActivityRef = null
        }
    }
}
