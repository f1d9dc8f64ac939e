/*
 * Service contract whose default start and stop hooks log the service name, and @CallSuper asks
 * overriders to keep them.
 */
package com.drasazo.base

import android.content.Context
import android.support.annotation.CallSuper
import com.drasazo.common.Logger

interface IService {
    val name: String
    @CallSuper
    fun onStart(context: Context) {
        Logger.info("Starting service " + name)
    }
    @CallSuper
    fun onStop() {
        Logger.info("Stopping service " + name)
    }
}
