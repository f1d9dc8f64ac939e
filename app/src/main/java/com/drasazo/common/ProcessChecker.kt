package com.drasazo.common

import android.app.ActivityManager
import android.content.Context
import android.os.Process

class ProcessChecker private constructor() {

    /**
     * True in the process named after the package, the one the launcher starts.
     */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }

    companion object {
        val instance by lazy { ProcessChecker() }
    }
}
